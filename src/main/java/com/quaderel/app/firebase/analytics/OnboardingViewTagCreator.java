/*
 * Restores OnboardingViewTag from a parcel as the same INSTANCE on every call; newArray sizes its
 * array from i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnboardingViewTagCreator implements Parcelable.Creator<ViewTag.OnboardingViewTag> {

    @Override
    public ViewTag.OnboardingViewTag createFromParcel(Parcel parcel) {
        // Skipped, not used.
        parcel.readInt();
        return ViewTag.OnboardingViewTag.INSTANCE;
    }

    @Override
    public ViewTag.OnboardingViewTag[] newArray(int i) {
        return new ViewTag.OnboardingViewTag[i];
    }
}
