/*
 * Parcelable creator for AgendaAlreNorModerationPopupViewTag: every createFromParcel call yields
 * the same INSTANCE, and newArray returns a typed array of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AgendaAlreNorModerationPopupViewTagCreator implements Parcelable.Creator<ViewTag.AgendaAlreNorModerationPopupViewTag> {

    @Override
    public ViewTag.AgendaAlreNorModerationPopupViewTag createFromParcel(Parcel parcel) {
        // One int is skipped so the parcel position moves past it; nothing else is read.
        parcel.readInt();
        return ViewTag.AgendaAlreNorModerationPopupViewTag.INSTANCE;
    }

    @Override
    public ViewTag.AgendaAlreNorModerationPopupViewTag[] newArray(int i) {
        return new ViewTag.AgendaAlreNorModerationPopupViewTag[i];
    }
}
