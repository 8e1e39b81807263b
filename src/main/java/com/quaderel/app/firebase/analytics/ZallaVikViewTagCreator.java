/*
 * Maps any parcel to ZallaVikViewTag.INSTANCE after reading one int, and allocates typed arrays of
 * length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZallaVikViewTagCreator implements Parcelable.Creator<ViewTag.ZallaVikViewTag> {

    @Override
    public ViewTag.ZallaVikViewTag createFromParcel(Parcel parcel) {
        // Its value plays no role.
        parcel.readInt();
        return ViewTag.ZallaVikViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ZallaVikViewTag[] newArray(int i) {
        return new ViewTag.ZallaVikViewTag[i];
    }
}
