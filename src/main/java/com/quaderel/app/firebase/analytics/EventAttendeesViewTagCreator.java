/*
 * Brings EventAttendeesViewTag back from a parcel as the same INSTANCE each time and allocates
 * arrays of that type.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventAttendeesViewTagCreator implements Parcelable.Creator<ViewTag.EventAttendeesViewTag> {

    @Override
    public ViewTag.EventAttendeesViewTag createFromParcel(Parcel parcel) {
        // Read just to step past it.
        parcel.readInt();
        return ViewTag.EventAttendeesViewTag.INSTANCE;
    }

    @Override
    public ViewTag.EventAttendeesViewTag[] newArray(int i) {
        return new ViewTag.EventAttendeesViewTag[i];
    }
}
