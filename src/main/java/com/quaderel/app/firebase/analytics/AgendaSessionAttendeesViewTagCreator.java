/*
 * Turns a parcel back into AgendaSessionAttendeesViewTag.INSTANCE, so any two unparcelled tags are
 * the same object; newArray sizes its array from i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgendaSessionAttendeesViewTagCreator implements Parcelable.Creator<ViewTag.AgendaSessionAttendeesViewTag> {

    @Override
    public ViewTag.AgendaSessionAttendeesViewTag createFromParcel(Parcel parcel) {
        // Read only to advance the parcel.
        parcel.readInt();
        return ViewTag.AgendaSessionAttendeesViewTag.INSTANCE;
    }

    @Override
    public ViewTag.AgendaSessionAttendeesViewTag[] newArray(int i) {
        return new ViewTag.AgendaSessionAttendeesViewTag[i];
    }
}
