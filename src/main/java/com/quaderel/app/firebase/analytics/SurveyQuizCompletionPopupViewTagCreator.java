/*
 * Parcel creator for SurveyQuizCompletionPopupViewTag: any parcel yields the single INSTANCE once
 * one int is consumed, and newArray allocates typed arrays of the requested size.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SurveyQuizCompletionPopupViewTagCreator implements Parcelable.Creator<ViewTag.SurveyQuizCompletionPopupViewTag> {

    @Override
    public ViewTag.SurveyQuizCompletionPopupViewTag createFromParcel(Parcel parcel) {
        // Its value goes unused.
        parcel.readInt();
        return ViewTag.SurveyQuizCompletionPopupViewTag.INSTANCE;
    }

    @Override
    public ViewTag.SurveyQuizCompletionPopupViewTag[] newArray(int i) {
        return new ViewTag.SurveyQuizCompletionPopupViewTag[i];
    }
}
