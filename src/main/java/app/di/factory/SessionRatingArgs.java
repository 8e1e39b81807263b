/*
 * Navigation arguments for session rating: three required int ids read from a Bundle and compared
 * by value. fromBundle checks the keys in the order event_id, component_id, session_id. It throws
 * IllegalArgumentException naming the first missing key, and otherwise reads each value with
 * getInt.
 */
package app.di.factory;

import android.os.Bundle;

import app.bralavo.HashUtils;
import common.view.ViewInflater;

public final class SessionRatingArgs implements androidx.navigation.NavArgs {

    public final int componentId;
    public final int eventId;
    public final int sessionId;

    /**
     * Parameter order is eventId, componentId, sessionId, which differs from the order the fields
     * are declared in; fromBundle passes them in parameter order.
     */
    public SessionRatingArgs(int eventId, int componentId, int sessionId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
    }

    public static final SessionRatingArgs fromBundle(Bundle bundle) {
        // event_id is checked through ViewInflater.containsArgument with the bundle and this
        // class, while the other two keys use plain containsKey.
        if (!ViewInflater.containsArgument(bundle, "bundle", SessionRatingArgs.class, "event_id"))
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        final int event = bundle.getInt("event_id");
        if (!bundle.containsKey("component_id"))
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        final int component = bundle.getInt("component_id");
        if (!bundle.containsKey("session_id"))
            throw new IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue");

        return new SessionRatingArgs(event, component, bundle.getInt("session_id"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SessionRatingArgs))
            return false;
        final SessionRatingArgs sessionRatingArgs = (SessionRatingArgs) other;
        if (this.eventId != sessionRatingArgs.eventId)
            return false;
        if (this.componentId != sessionRatingArgs.componentId)
            return false;
        if (this.sessionId != sessionRatingArgs.sessionId)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ids with multiplier 31 in the order eventId, componentId, sessionId. For
        // example, 1, 2, 3 gives 31 * (31 + 2) + 3 = 1026. Large ids wrap around on int overflow
        // without error.
        return 31 * (31 * this.eventId + this.componentId) + this.sessionId;
    }

    @Override
    public String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("SessionRatingFragmentArgs(eventId=").append(this.eventId).append(", componentId=")
                .append(this.componentId).append(", sessionId="), this.sessionId, ')');
    }
}
