/*
 * Unparcels AdminViewTag by returning the one INSTANCE; newArray allocates an array of the given
 * size.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdminViewTagCreator implements Parcelable.Creator<ViewTag.AdminViewTag> {

    @Override
    public ViewTag.AdminViewTag createFromParcel(Parcel parcel) {
        // Its value is read and dropped.
        parcel.readInt();
        return ViewTag.AdminViewTag.INSTANCE;
    }

    @Override
    public ViewTag.AdminViewTag[] newArray(int i) {
        return new ViewTag.AdminViewTag[i];
    }
}
