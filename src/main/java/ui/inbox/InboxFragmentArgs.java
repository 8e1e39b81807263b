/*
 * Navigation arguments for the inbox screen, holding an optional deep link. fromBundle reads it
 * from the deep_link key when ViewInflater.containsArgument reports the key present, and uses null
 * otherwise. Equality, hash and text form all accept a null link.
 */
package ui.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import views.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class InboxFragmentArgs implements NavArgs {
    public final String deepLink;

    public InboxFragmentArgs(String deepLink) {
        this.deepLink = deepLink;
    }

    public static final InboxFragmentArgs fromBundle(Bundle bundle) {
        // A missing key gives a null link rather than an error, so callers can navigate without
        // one.
        String deepLink = ViewInflater.containsArgument(bundle, "bundle", InboxFragmentArgs.class, "deep_link") ? bundle.getString("deep_link") : null;
        return new InboxFragmentArgs(deepLink);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxFragmentArgs)) {
            return false;
        }
        InboxFragmentArgs instance = (InboxFragmentArgs)other;
        if(!Intrinsics.areEqual(this.deepLink, instance.deepLink))
            return false;

        return true;
    }

    public final int hashCode() {
        // A null link hashes to 0, matching equals, which treats two null links as equal.
        return this.deepLink == null ? 0 : this.deepLink.hashCode();
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxFragmentArgs(deepLink=");
        sb.append(this.deepLink);
        sb.append(')');
        return sb.toString();
    }
}
