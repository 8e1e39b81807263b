/*
 * Reads AgendaMyScheduleViewTag back from a parcel as its single INSTANCE and builds arrays of
 * that type on request.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgendaMyScheduleViewTagCreator implements Parcelable.Creator<ViewTag.AgendaMyScheduleViewTag> {

    @Override
    public ViewTag.AgendaMyScheduleViewTag createFromParcel(Parcel parcel) {
        // The int's value plays no part in the result.
        parcel.readInt();
        return ViewTag.AgendaMyScheduleViewTag.INSTANCE;
    }

    @Override
    public ViewTag.AgendaMyScheduleViewTag[] newArray(int i) {
        return new ViewTag.AgendaMyScheduleViewTag[i];
    }
}
