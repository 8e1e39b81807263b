/*
 * Restores AboutApplicationViewTag from a parcel as its shared INSTANCE, and creates typed arrays
 * of the requested length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AboutApplicationViewTagCreator implements Parcelable.Creator<ViewTag.AboutApplicationViewTag> {

    @Override
    public ViewTag.AboutApplicationViewTag createFromParcel(Parcel parcel) {
        // The int is consumed only to move past it.
        parcel.readInt();
        return ViewTag.AboutApplicationViewTag.INSTANCE;
    }

    @Override
    public ViewTag.AboutApplicationViewTag[] newArray(int i) {
        return new ViewTag.AboutApplicationViewTag[i];
    }
}
