/*
 * Brings PartnerDetailsViewTag back from a parcel as its shared INSTANCE and allocates typed
 * arrays on request.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartnerDetailsViewTagCreator implements Parcelable.Creator<ViewTag.PartnerDetailsViewTag> {

    @Override
    public ViewTag.PartnerDetailsViewTag createFromParcel(Parcel parcel) {
        // One int is read and its value thrown away.
        parcel.readInt();
        return ViewTag.PartnerDetailsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.PartnerDetailsViewTag[] newArray(int i) {
        return new ViewTag.PartnerDetailsViewTag[i];
    }
}
