/*
 * Rebuilds GdprSourceType.FacebookLogin objects from a Parcel holding one string and allocates
 * arrays of them for Android's Parcelable machinery.
 */
package com.quaderel.app.ui.global.authorize.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacebookLoginCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new GdprSourceType.FacebookLogin(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new GdprSourceType.FacebookLogin[size];
    }
}
