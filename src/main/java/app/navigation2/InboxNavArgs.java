/*
 * Navigation arguments for the global action to the inbox, with a nullable deep link as the only
 * state. The link goes into the Bundle under deep_link and alone decides equals and hashCode. A
 * null link hashes to 0 and prints as null.
 */
package app.navigation2;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

import c1.v_2;
import qr.b_2;

public final class InboxNavArgs implements v_2 {
    public final String deepLink;

    public InboxNavArgs(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int a() {
        return R.id.action_global_inboxFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxNavArgs)) {
            return false;
        }
        return b_2.b(this.deepLink, ((InboxNavArgs) obj).deepLink);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so even without a link the Bundle gets a deep_link key mapped to
        // null.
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
        return "ActionGlobalInboxFragment(deepLink=" + ((Object) this.deepLink) + ')';
    }
}
