/*
 * Recovers NorvoBexViewTag from a parcel as its single INSTANCE; newArray allocates an array of
 * the given length.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NorvoBexViewTagCreator implements Parcelable.Creator<ViewTag.NorvoBexViewTag> {

    @Override
    public ViewTag.NorvoBexViewTag createFromParcel(Parcel parcel) {
        // Reads and drops one int.
        parcel.readInt();
        return ViewTag.NorvoBexViewTag.INSTANCE;
    }

    @Override
    public ViewTag.NorvoBexViewTag[] newArray(int i) {
        return new ViewTag.NorvoBexViewTag[i];
    }
}
