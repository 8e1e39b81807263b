/*
 * Unparcels ExhibitorDetailsViewTag into its shared INSTANCE and allocates typed arrays of the
 * requested length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExhibitorDetailsViewTagCreator implements Parcelable.Creator<ViewTag.ExhibitorDetailsViewTag> {

    @Override
    public ViewTag.ExhibitorDetailsViewTag createFromParcel(Parcel parcel) {
        // Consumes one int and ignores it, leaving the rest of the parcel unread.
        parcel.readInt();
        return ViewTag.ExhibitorDetailsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ExhibitorDetailsViewTag[] newArray(int i) {
        return new ViewTag.ExhibitorDetailsViewTag[i];
    }
}
