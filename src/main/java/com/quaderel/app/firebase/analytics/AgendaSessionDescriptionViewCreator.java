/*
 * Creator that recovers AgendaSessionDescriptionView from a parcel by returning its INSTANCE, plus
 * an array factory of the requested length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgendaSessionDescriptionViewCreator implements Parcelable.Creator<ViewTag.AgendaSessionDescriptionView> {

    @Override
    public ViewTag.AgendaSessionDescriptionView createFromParcel(Parcel parcel) {
        // Consumes one int whose value is ignored.
        parcel.readInt();
        return ViewTag.AgendaSessionDescriptionView.INSTANCE;
    }

    @Override
    public ViewTag.AgendaSessionDescriptionView[] newArray(int i) {
        return new ViewTag.AgendaSessionDescriptionView[i];
    }
}
