/*
 * createFromParcel hands back EditProfileViewTag.INSTANCE whatever the parcel holds after its
 * first int, and newArray builds arrays of that type.
 */
package com.quaderel.app.firebase.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditProfileViewTagCreator implements Parcelable.Creator<ViewTag.EditProfileViewTag> {

    @Override
    public ViewTag.EditProfileViewTag createFromParcel(Parcel parcel) {
        // Only advances the parcel.
        parcel.readInt();
        return ViewTag.EditProfileViewTag.INSTANCE;
    }

    @Override
    public ViewTag.EditProfileViewTag[] newArray(int i) {
        return new ViewTag.EditProfileViewTag[i];
    }
}
