/*
 * Holds the navigation arguments of a user profile screen and rebuilds them from a Bundle. Only
 * extra_user_id_key is required, and it must be non-null. deep_link is optional, and
 * is_exhibitor_contact_user defaults to false. The other methods give value semantics over the
 * three fields.
 */
package app.navevents;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;

public final class UserProfileFragmentArgs implements NavArgs {
    public final String deepLink;
    public final boolean isExhibitorContactUser;
    public final String extraUserIdKey;

    public UserProfileFragmentArgs(String extraUserIdKey, String deepLink, boolean isExhibitorContactUser) {
        this.extraUserIdKey = extraUserIdKey;
        this.deepLink = deepLink;
        this.isExhibitorContactUser = isExhibitorContactUser;
    }

    public static final UserProfileFragmentArgs fromBundle(Bundle bundle) {
        boolean isExhibitorContactUser;
        // A missing required key is reported differently from a present key whose value is null,
        // so the two exceptions tell the cases apart.
        if (ViewInflater.hasArgument(bundle, "bundle", UserProfileFragmentArgs.class, "extra_user_id_key")) {
            String extraUserIdKey = bundle.getString("extra_user_id_key");
            if (extraUserIdKey != null) {
                // An absent deep_link and a stored null both end up as null; the containsKey check
                // only avoids reading a missing key.
                String deepLink = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
                if (bundle.containsKey("is_exhibitor_contact_user")) {
                    // getBoolean also returns false for a value of another type, which matches the
                    // default.
                    isExhibitorContactUser = bundle.getBoolean("is_exhibitor_contact_user");
                } else {
                    isExhibitorContactUser = false;
                }
                return new UserProfileFragmentArgs(extraUserIdKey, deepLink, isExhibitorContactUser);
            }
            throw new IllegalArgumentException("Argument \"extra_user_id_key\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"extra_user_id_key\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileFragmentArgs)) {
            return false;
        }
        UserProfileFragmentArgs userProfileFragmentArgs = (UserProfileFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.extraUserIdKey, userProfileFragmentArgs.extraUserIdKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, userProfileFragmentArgs.deepLink)) {
            return false;
        }
        if (this.isExhibitorContactUser == userProfileFragmentArgs.isExhibitorContactUser) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // extraUserIdKey must be non-null, as fromBundle ensures, and a null deepLink counts as 0.
        // Example: a key hash of 1, a null link and true give ((1 * 31) + 0) * 31 + 1 = 962.
        int hashCode = this.extraUserIdKey.hashCode() * 31;
        String link = this.deepLink;
        return ((hashCode + (link == null ? 0 : link.hashCode())) * 31) + (this.isExhibitorContactUser ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserProfileFragmentArgs(extraUserIdKey=");
        sb.append(this.extraUserIdKey);
        sb.append(", deepLink=");
        sb.append(this.deepLink);
        sb.append(", isExhibitorContactUser=");
        return HashUtils.finishWithBoolean(sb, this.isExhibitorContactUser, ')');
    }
}
