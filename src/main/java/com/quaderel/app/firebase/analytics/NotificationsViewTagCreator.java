/*
 * Creator that turns a parcel into NotificationsViewTag.INSTANCE and supplies arrays of that type
 * with the requested length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationsViewTagCreator implements Parcelable.Creator<ViewTag.NotificationsViewTag> {

    @Override
    public ViewTag.NotificationsViewTag createFromParcel(Parcel parcel) {
        // Only the read position advances; the value is ignored.
        parcel.readInt();
        return ViewTag.NotificationsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.NotificationsViewTag[] newArray(int i) {
        return new ViewTag.NotificationsViewTag[i];
    }
}
