/*
 * Parcel creator mapping any parcel to MyProfileViewTag.INSTANCE and building typed arrays of
 * length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MyProfileViewTagCreator implements Parcelable.Creator<ViewTag.MyProfileViewTag> {

    @Override
    public ViewTag.MyProfileViewTag createFromParcel(Parcel parcel) {
        // Consumed only to move the read position.
        parcel.readInt();
        return ViewTag.MyProfileViewTag.INSTANCE;
    }

    @Override
    public ViewTag.MyProfileViewTag[] newArray(int i) {
        return new ViewTag.MyProfileViewTag[i];
    }
}
