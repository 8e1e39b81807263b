/*
 * Reads ModeratorViewTag from a parcel as its one INSTANCE; newArray builds an array sized by i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeratorViewTagCreator implements Parcelable.Creator<ViewTag.ModeratorViewTag> {

    @Override
    public ViewTag.ModeratorViewTag createFromParcel(Parcel parcel) {
        // Skips a single int.
        parcel.readInt();
        return ViewTag.ModeratorViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ModeratorViewTag[] newArray(int i) {
        return new ViewTag.ModeratorViewTag[i];
    }
}
