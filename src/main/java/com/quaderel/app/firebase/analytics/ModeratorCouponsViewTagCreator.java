/*
 * Creator for ModeratorCouponsViewTag that yields its INSTANCE from any parcel and creates typed
 * arrays of the requested size.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeratorCouponsViewTagCreator implements Parcelable.Creator<ViewTag.ModeratorCouponsViewTag> {

    @Override
    public ViewTag.ModeratorCouponsViewTag createFromParcel(Parcel parcel) {
        // Advances past one int without using it.
        parcel.readInt();
        return ViewTag.ModeratorCouponsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ModeratorCouponsViewTag[] newArray(int i) {
        return new ViewTag.ModeratorCouponsViewTag[i];
    }
}
