/*
 * Arguments read by the login screen: the source view tag, an event id and an optional
 * authorization mode. fromBundle rebuilds them from a navigation Bundle, requires the tag key and
 * fills the other two with defaults. Equality, hashing and toString use all three fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {

    public final ViewTag sourceViewTag;

    public final int eventId;

    public final String authorizationMode;

    public LoginFragmentArgs(ViewTag sourceViewTag, int eventId, String authorizationMode) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle is given this class's loader so that a Parcelable or Serializable ViewTag can
        // be rebuilt from app classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // The key must be present, but a present key holding null still passes and produces a null
        // tag.
        if (!bundle.containsKey("source_view_tag")) {
            throw new IllegalArgumentException("Required argument \"source_view_tag\" is missing and does not have an android:defaultValue");
        }
        // The same type rule the direction classes apply when writing the tag is enforced here
        // before reading it.
        if (!Parcelable.class.isAssignableFrom(ViewTag.class) && !Serializable.class.isAssignableFrom(ViewTag.class)) {
            throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ViewTag viewTag = (ViewTag) bundle.get("source_view_tag");
        // A missing "event_id" becomes -1, and a missing "authorization_mode" becomes null.
        return new LoginFragmentArgs(viewTag, bundle.containsKey("event_id") ? bundle.getInt("event_id") : -1, bundle.containsKey("authorization_mode") ? bundle.getString("authorization_mode") : null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) other;
        return Intrinsics.areEqual(this.sourceViewTag, loginFragmentArgs.sourceViewTag) && this.eventId == loginFragmentArgs.eventId && Intrinsics.areEqual(this.authorizationMode, loginFragmentArgs.authorizationMode);
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // For example, tag hash 1, eventId 2 and mode hash 3 give ((1 * 31) + 2) * 31 + 3 = 1026.
        // A null tag or null mode counts as 0.
        int iHashCode = (((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId) * 31;
        String str = this.authorizationMode;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LoginFragmentArgs(sourceViewTag=");
        sb2.append(this.sourceViewTag);
        sb2.append(", eventId=");
        sb2.append(this.eventId);
        sb2.append(", authorizationMode=");
        sb2.append(this.authorizationMode);
        sb2.append(')');
        return sb2.toString();
    }
}
