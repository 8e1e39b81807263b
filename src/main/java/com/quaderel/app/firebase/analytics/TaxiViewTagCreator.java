/*
 * Unparcels TaxiViewTag into its one INSTANCE and allocates typed arrays of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaxiViewTagCreator implements Parcelable.Creator<ViewTag.TaxiViewTag> {

    @Override
    public ViewTag.TaxiViewTag createFromParcel(Parcel parcel) {
        // The value is ignored after reading.
        parcel.readInt();
        return ViewTag.TaxiViewTag.INSTANCE;
    }

    @Override
    public ViewTag.TaxiViewTag[] newArray(int i) {
        return new ViewTag.TaxiViewTag[i];
    }
}
