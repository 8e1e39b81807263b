// Stand-in for Play services basement's AbstractSafeParcelable (play-services-basement is not cached here): the Parcelable base of firebase-messaging's RemoteMessage.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
