/*
 * Unparcels NotificationDetailViewTag by skipping one int and returning its INSTANCE, and creates
 * typed arrays of size i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationDetailViewTagCreator implements Parcelable.Creator<ViewTag.NotificationDetailViewTag> {

    @Override
    public ViewTag.NotificationDetailViewTag createFromParcel(Parcel parcel) {
        // The read value is not kept.
        parcel.readInt();
        return ViewTag.NotificationDetailViewTag.INSTANCE;
    }

    @Override
    public ViewTag.NotificationDetailViewTag[] newArray(int i) {
        return new ViewTag.NotificationDetailViewTag[i];
    }
}
