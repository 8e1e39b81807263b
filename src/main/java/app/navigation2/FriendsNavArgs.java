/*
 * Navigation arguments for the global action to the friends screen, carrying one optional deep
 * link. getArguments() stores the link under deep_link. equals and hashCode depend on the link
 * alone, and a null link hashes to 0.
 */
package app.navigation2;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

import c1.v_2;
import qr.b_2;

public final class FriendsNavArgs implements v_2 {
    public final String deepLink;

    public FriendsNavArgs(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int a() {
        // No actionId field is kept here. The id is read from R on each call, so it takes no part
        // in equality.
        return R.id.action_global_friendsFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendsNavArgs)) {
            return false;
        }
        return b_2.b(this.deepLink, ((FriendsNavArgs) obj).deepLink);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", this.deepLink);
        return bundle;
    }

    public int hashCode() {
        String link = this.deepLink;
        if (link == null) {
            return 0;
        }
        return link.hashCode();
    }

    public String toString() {
        return "ActionGlobalFriendsFragment(deepLink=" + ((Object) this.deepLink) + ')';
    }
}
