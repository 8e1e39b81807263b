/*
 * Reads SurveyQuizzesViewTag back as its INSTANCE from a parcel and builds arrays of that type
 * sized by i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SurveyQuizzesViewTagCreator implements Parcelable.Creator<ViewTag.SurveyQuizzesViewTag> {

    @Override
    public ViewTag.SurveyQuizzesViewTag createFromParcel(Parcel parcel) {
        // Consumed only to step past it.
        parcel.readInt();
        return ViewTag.SurveyQuizzesViewTag.INSTANCE;
    }

    @Override
    public ViewTag.SurveyQuizzesViewTag[] newArray(int i) {
        return new ViewTag.SurveyQuizzesViewTag[i];
    }
}
