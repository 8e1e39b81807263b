/*
 * Restores ZallaVikSummaryViewTag from any parcel as its INSTANCE and makes arrays of that type on
 * request.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZallaVikSummaryViewTagCreator implements Parcelable.Creator<ViewTag.ZallaVikSummaryViewTag> {

    @Override
    public ViewTag.ZallaVikSummaryViewTag createFromParcel(Parcel parcel) {
        // Reads one int without keeping it.
        parcel.readInt();
        return ViewTag.ZallaVikSummaryViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ZallaVikSummaryViewTag[] newArray(int i) {
        return new ViewTag.ZallaVikSummaryViewTag[i];
    }
}
