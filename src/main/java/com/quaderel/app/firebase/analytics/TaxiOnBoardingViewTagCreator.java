/*
 * Recreates TaxiOnBoardingViewTag from a parcel as the shared INSTANCE, and builds arrays of the
 * requested length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaxiOnBoardingViewTagCreator implements Parcelable.Creator<ViewTag.TaxiOnBoardingViewTag> {

    @Override
    public ViewTag.TaxiOnBoardingViewTag createFromParcel(Parcel parcel) {
        // The int is read to advance the parcel and then dropped.
        parcel.readInt();
        return ViewTag.TaxiOnBoardingViewTag.INSTANCE;
    }

    @Override
    public ViewTag.TaxiOnBoardingViewTag[] newArray(int i) {
        return new ViewTag.TaxiOnBoardingViewTag[i];
    }
}
