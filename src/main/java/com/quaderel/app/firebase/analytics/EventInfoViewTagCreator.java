/*
 * Parcel creator whose createFromParcel returns EventInfoViewTag.INSTANCE and whose newArray sizes
 * a typed array from i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventInfoViewTagCreator implements Parcelable.Creator<ViewTag.EventInfoViewTag> {

    @Override
    public ViewTag.EventInfoViewTag createFromParcel(Parcel parcel) {
        // The value read here is unused.
        parcel.readInt();
        return ViewTag.EventInfoViewTag.INSTANCE;
    }

    @Override
    public ViewTag.EventInfoViewTag[] newArray(int i) {
        return new ViewTag.EventInfoViewTag[i];
    }
}
