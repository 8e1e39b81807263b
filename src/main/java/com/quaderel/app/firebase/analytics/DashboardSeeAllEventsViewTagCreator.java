/*
 * Unparcelling DashboardSeeAllEventsViewTag always gives back its INSTANCE after one int is read,
 * and newArray allocates a typed array of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DashboardSeeAllEventsViewTagCreator implements Parcelable.Creator<ViewTag.DashboardSeeAllEventsViewTag> {

    @Override
    public ViewTag.DashboardSeeAllEventsViewTag createFromParcel(Parcel parcel) {
        // The read result is discarded.
        parcel.readInt();
        return ViewTag.DashboardSeeAllEventsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.DashboardSeeAllEventsViewTag[] newArray(int i) {
        return new ViewTag.DashboardSeeAllEventsViewTag[i];
    }
}
