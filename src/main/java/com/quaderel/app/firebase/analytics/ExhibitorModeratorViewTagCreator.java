/*
 * Rebuilds ExhibitorModeratorViewTag from a parcel by returning INSTANCE, so every restored tag is
 * one shared object; newArray makes arrays of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExhibitorModeratorViewTagCreator implements Parcelable.Creator<ViewTag.ExhibitorModeratorViewTag> {

    @Override
    public ViewTag.ExhibitorModeratorViewTag createFromParcel(Parcel parcel) {
        // Its value is discarded.
        parcel.readInt();
        return ViewTag.ExhibitorModeratorViewTag.INSTANCE;
    }

    @Override
    public ViewTag.ExhibitorModeratorViewTag[] newArray(int i) {
        return new ViewTag.ExhibitorModeratorViewTag[i];
    }
}
