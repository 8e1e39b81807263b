/*
 * Navigation arguments for the global action to a user's profile. They hold a required user id
 * key, an optional deep link and a flag for exhibitor-contact users. The fields go into the Bundle
 * under extra_user_id_key, deep_link and is_exhibitor_contact_user. equals, hashCode and toString
 * work over the same three fields.
 */
package app.navigation2;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

import c1.v_2;
import qr.b_2;

public final class UserProfileNavArgs implements v_2 {
    public final String extraUserIdKey;
    public final String deepLink;
    public final boolean isExhibitorContactUser;
    public final int actionId;

    public UserProfileNavArgs(String extraUserIdKey, String deepLink, boolean isExhibitorContactUser) {
        // The key is checked before it is stored. hashCode dereferences it directly, while
        // deepLink is null-checked.
        b_2.i(extraUserIdKey, "extraUserIdKey");
        this.extraUserIdKey = extraUserIdKey;
        this.deepLink = deepLink;
        this.isExhibitorContactUser = isExhibitorContactUser;
        this.actionId = R.id.action_global_userProfileFragment;
    }

    @Override
    public int a() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileNavArgs)) {
            return false;
        }
        UserProfileNavArgs userProfileNavArgs = (UserProfileNavArgs) obj;
        return b_2.b(this.extraUserIdKey, userProfileNavArgs.extraUserIdKey) && b_2.b(this.deepLink, userProfileNavArgs.deepLink) && this.isExhibitorContactUser == userProfileNavArgs.isExhibitorContactUser;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_id_key", this.extraUserIdKey);
        bundle.putString("deep_link", this.deepLink);
        // The flag is always written, so a receiver finds is_exhibitor_contact_user set to false
        // as well as to true.
        bundle.putBoolean("is_exhibitor_contact_user", this.isExhibitorContactUser);
        return bundle;
    }

    public int hashCode() {
        // Example: key "k" (hash 107), a null link and the flag set give (107*31+0)*31 + 1 =
        // 3317*31 + 1 = 102828.
        int hashCode = this.extraUserIdKey.hashCode() * 31;
        String link = this.deepLink;
        int result = (hashCode + (link == null ? 0 : link.hashCode())) * 31;
        // True adds 1 and false adds 0, so two objects that differ only in the flag have hashes
        // exactly one apart.
        int exhibitorFlag = this.isExhibitorContactUser ? 1 : 0;
        return result + exhibitorFlag;
    }

    public String toString() {
        return "ActionGlobalUserProfileFragment(extraUserIdKey=" + this.extraUserIdKey + ", deepLink=" + ((Object) this.deepLink) + ", isExhibitorContactUser=" + this.isExhibitorContactUser + ')';
    }
}
