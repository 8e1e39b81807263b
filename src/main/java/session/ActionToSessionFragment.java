/*
 * Navigation direction from one session screen to another, carrying event, component and session
 * ids plus an optional deep link string. getArguments writes them under the same keys that
 * SessionFragmentArgs.fromBundle reads back. equals and hashCode treat two directions with equal
 * fields as the same, and a null deep link is allowed in both.
 */
package session;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;
import layout.ViewInflater;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToSessionFragment implements NavDirections {
    public final int eventId;
    public final int componentId;
    public final int sessionId;
    public final String deepLink;

    public ActionToSessionFragment(int i10, int i11, int i12, String str) {
        this.eventId = i10;
        this.componentId = i11;
        this.sessionId = i12;
        this.deepLink = str;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sessionFragment_to_sessionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSessionFragment)) {
            return false;
        }
        ActionToSessionFragment actionToSessionFragment = (ActionToSessionFragment) other;
        if (this.eventId != actionToSessionFragment.eventId) {
            return false;
        }
        if (this.componentId != actionToSessionFragment.componentId) {
            return false;
        }
        if (this.sessionId != actionToSessionFragment.sessionId) {
            return false;
        }
        // Intrinsics.areEqual compares without failing on null: two null deep links are equal, and
        // null against a string is not.
        if (!Intrinsics.areEqual(this.deepLink, actionToSessionFragment.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("event_id", this.eventId);
        bundle.putInt("component_id", this.componentId);
        bundle.putInt("session_id", this.sessionId);
        // A null deepLink is still stored under deep_link, so fromBundle finds the key and reads
        // back null.
        bundle.putString("deep_link", this.deepLink);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The three ids are folded with multiplier 31, and the result is multiplied again to make
        // room for deepLink; ids 1, 2, 3 give 1026*31 = 31806, plus the string's hash, or 0 when
        // it is null.
        int i10 = ((((this.eventId * 31) + this.componentId) * 31) + this.sessionId) * 31;
        String str = this.deepLink;
        if (str == null) {
            return i10 + 0;
        }
        return i10 + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionSessionFragmentToSessionFragment(eventId=");
        sb2.append(this.eventId);
        sb2.append(", componentId=");
        sb2.append(this.componentId);
        sb2.append(", sessionId=");
        sb2.append(this.sessionId);
        sb2.append(", deepLink=");
        return ViewInflater.appendAndClose(sb2, this.deepLink, ')');
    }
}
