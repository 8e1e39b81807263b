/*
 * Restores MyFriendsViewTag as the shared INSTANCE after reading one int, and makes arrays of that
 * type on demand.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MyFriendsViewTagCreator implements Parcelable.Creator<ViewTag.MyFriendsViewTag> {

    @Override
    public ViewTag.MyFriendsViewTag createFromParcel(Parcel parcel) {
        // The int itself is not used.
        parcel.readInt();
        return ViewTag.MyFriendsViewTag.INSTANCE;
    }

    @Override
    public ViewTag.MyFriendsViewTag[] newArray(int i) {
        return new ViewTag.MyFriendsViewTag[i];
    }
}
