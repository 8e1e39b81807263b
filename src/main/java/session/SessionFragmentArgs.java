/*
 * Typed navigation arguments for the session screen: three required int ids and an optional deep
 * link string. fromBundle rebuilds them from a Bundle that uses the keys event_id, component_id,
 * session_id and deep_link. equals and hashCode give value semantics over all four fields.
 */
package session;

import android.os.Bundle;

import layout.ViewInflater;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SessionFragmentArgs implements NavArgs {
    public final int eventId;
    public final int componentId;
    public final int sessionId;
    public final String deepLink;

    public SessionFragmentArgs(int i10, int i11, int i12, String str) {
        this.eventId = i10;
        this.componentId = i11;
        this.sessionId = i12;
        this.deepLink = str;
    }

    /**
     * The checks run in field order and stop at the first missing id with
     * IllegalArgumentException, so a Bundle lacking both component_id and session_id reports only
     * component_id.
     */
    public static final SessionFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsKey(bundle, "bundle", SessionFragmentArgs.class, "event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        // getInt is read only after the key is confirmed, because getInt alone returns 0 for a
        // missing key and would hide the omission.
        int i10 = bundle.getInt("event_id");
        if (!bundle.containsKey("component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        int i11 = bundle.getInt("component_id");
        if (!bundle.containsKey("session_id")) {
            throw new IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue");
        }
        int i12 = bundle.getInt("session_id");
        // deep_link is optional: an absent key gives null, and a key stored with a null value also
        // gives null.
        String str = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
        return new SessionFragmentArgs(i10, i11, i12, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFragmentArgs)) {
            return false;
        }
        SessionFragmentArgs sessionFragmentArgs = (SessionFragmentArgs) obj;
        if (this.eventId != sessionFragmentArgs.eventId) {
            return false;
        }
        if (this.componentId != sessionFragmentArgs.componentId) {
            return false;
        }
        if (this.sessionId != sessionFragmentArgs.sessionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, sessionFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Ids 1, 2, 3 with no deep link hash to 1026*31 = 31806; a deep link adds its String hash,
        // and overflow wraps in int.
        int i10 = ((((this.eventId * 31) + this.componentId) * 31) + this.sessionId) * 31;
        String str = this.deepLink;
        if (str == null) {
            return i10 + 0;
        }
        return i10 + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SessionFragmentArgs(eventId=");
        sb2.append(this.eventId);
        sb2.append(", componentId=");
        sb2.append(this.componentId);
        sb2.append(", sessionId=");
        sb2.append(this.sessionId);
        sb2.append(", deepLink=");
        return ViewInflater.appendAndClose(sb2, this.deepLink, ')');
    }
}
