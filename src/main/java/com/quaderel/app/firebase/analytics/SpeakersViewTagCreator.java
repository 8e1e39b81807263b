/*
 * createFromParcel returns SpeakersViewTag.INSTANCE after reading one int, and newArray makes an
 * array of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpeakersViewTagCreator implements Parcelable.Creator<ViewTag.SpeakersViewTag> {

    @Override
    public ViewTag.SpeakersViewTag createFromParcel(Parcel parcel) {
        // That int does not affect the result.
        parcel.readInt();
        return ViewTag.SpeakersViewTag.INSTANCE;
    }

    @Override
    public ViewTag.SpeakersViewTag[] newArray(int i) {
        return new ViewTag.SpeakersViewTag[i];
    }
}
