/*
 * Recreates DashboardViewTag from a parcel as the shared INSTANCE; newArray makes an array of the
 * requested size.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DashboardViewTagCreator implements Parcelable.Creator<ViewTag.DashboardViewTag> {

    @Override
    public ViewTag.DashboardViewTag createFromParcel(Parcel parcel) {
        // Skips one int without using it.
        parcel.readInt();
        return ViewTag.DashboardViewTag.INSTANCE;
    }

    @Override
    public ViewTag.DashboardViewTag[] newArray(int i) {
        return new ViewTag.DashboardViewTag[i];
    }
}
