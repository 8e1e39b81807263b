/*
 * Rebuilds GdprSourceType.EmailLogin objects from a Parcel and allocates arrays of them for
 * Android's Parcelable machinery.
 */
package com.quaderel.app.ui.global.authorize.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmailLoginCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are sequential, so the two strings fill the constructor's arguments in the
        // order they were written.
        return new GdprSourceType.EmailLogin(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GdprSourceType.EmailLogin[size];
    }
}
