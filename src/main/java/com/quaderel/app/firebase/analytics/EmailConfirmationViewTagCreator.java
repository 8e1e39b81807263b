/*
 * Restores EmailConfirmationViewTag as its single INSTANCE from any parcel and supplies typed
 * arrays of length i.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailConfirmationViewTagCreator implements Parcelable.Creator<ViewTag.EmailConfirmationViewTag> {

    @Override
    public ViewTag.EmailConfirmationViewTag createFromParcel(Parcel parcel) {
        // One int is consumed; its value never reaches the result.
        parcel.readInt();
        return ViewTag.EmailConfirmationViewTag.INSTANCE;
    }

    @Override
    public ViewTag.EmailConfirmationViewTag[] newArray(int i) {
        return new ViewTag.EmailConfirmationViewTag[i];
    }
}
