/*
 * Navigation direction from the session screen to the session rating screen, carrying event,
 * component and session ids. getArguments packs the ids into a new Bundle, and equals and hashCode
 * compare all three by value, so equal ids mean equal directions.
 */
package session;

import android.os.Bundle;

import app.bralavo.HashUtils;
import com.quaderel.kongresmeblarstwa.R;
import androidx.navigation.NavDirections;

public final class ActionToSessionRatingFragment implements NavDirections {
    public final int eventId;
    public final int componentId;
    public final int sessionId;

    public ActionToSessionRatingFragment(int i10, int i11, int i12) {
        this.eventId = i10;
        this.componentId = i11;
        this.sessionId = i12;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sessionFragment_to_sessionRatingFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing against null returns false instead of
        // throwing.
        if (!(other instanceof ActionToSessionRatingFragment)) {
            return false;
        }
        ActionToSessionRatingFragment actionToSessionRatingFragment = (ActionToSessionRatingFragment) other;
        if (this.eventId != actionToSessionRatingFragment.eventId) {
            return false;
        }
        if (this.componentId != actionToSessionRatingFragment.componentId) {
            return false;
        }
        if (this.sessionId != actionToSessionRatingFragment.sessionId) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These are the same keys SessionFragmentArgs.fromBundle requires, so all three ids use
        // one naming scheme.
        bundle.putInt("event_id", this.eventId);
        bundle.putInt("component_id", this.componentId);
        bundle.putInt("session_id", this.sessionId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash depends on order: ids 1, 2, 3 give 1026, while 1, 3, 2 give (1*31+3)*31+2 =
        // 1056.
        return (((this.eventId * 31) + this.componentId) * 31) + this.sessionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionSessionFragmentToSessionRatingFragment(eventId=");
        sb2.append(this.eventId);
        sb2.append(", componentId=");
        sb2.append(this.componentId);
        sb2.append(", sessionId=");
        return HashUtils.appendAndClose(sb2, this.sessionId, ')');
    }
}
