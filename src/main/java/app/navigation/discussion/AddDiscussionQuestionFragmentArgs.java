/*
 * Holds the three ids a discussion-question screen is opened with, rebuilt from a navigation
 * Bundle by fromBundle, which refuses the bundle unless event_id, component_id and session_id are
 * all present. The constructor copies componentId and sessionId into the agenda fields as well, so
 * both pairs always hold the same values. equals, hashCode and toString use only the first three
 * ids.
 */
package app.navigation.discussion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import inflation.ViewInflater;

import app.bralavo.HashUtils;

public final class AddDiscussionQuestionFragmentArgs implements NavArgs {

    public final int eventId;
    public final int componentId;
    public final int sessionId;
    /** componentId and sessionId under the names the send button's click reads. */
    public final int agendaComponentId;
    public final int agendaSessionId;

    public AddDiscussionQuestionFragmentArgs(int eventId, int componentId, int sessionId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.agendaComponentId = componentId;
        this.agendaSessionId = sessionId;
    }

    /**
     * Each key is checked before it is read, so a missing key throws IllegalArgumentException
     * naming it instead of getInt quietly returning 0. event_id goes through
     * ViewInflater.hasArgument and the other two through containsKey; because the checks run in
     * the order event_id, component_id, session_id, the first missing key is the one reported.
     */
    public static final AddDiscussionQuestionFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", AddDiscussionQuestionFragmentArgs.class, "event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        int eventId = bundle.getInt("event_id");
        if (!bundle.containsKey("component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        int componentId = bundle.getInt("component_id");
        if (!bundle.containsKey("session_id")) {
            throw new IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue");
        }
        return new AddDiscussionQuestionFragmentArgs(eventId, componentId, bundle.getInt("session_id"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDiscussionQuestionFragmentArgs)) {
            return false;
        }
        AddDiscussionQuestionFragmentArgs addDiscussionQuestionFragmentArgs = (AddDiscussionQuestionFragmentArgs) obj;
        // The agenda fields can be left out because the constructor always makes them equal to
        // componentId and sessionId.
        return this.eventId == addDiscussionQuestionFragmentArgs.eventId && this.componentId == addDiscussionQuestionFragmentArgs.componentId && this.sessionId == addDiscussionQuestionFragmentArgs.sessionId;
    }

    @Override
    public final int hashCode() {
        // Mixes the ids with the multiplier 31, matching equals: for ids 1, 2 and 3 it gives
        // (1*31+2)*31+3 = 1026, and large ids wrap around as Java int arithmetic does.
        return (((this.eventId * 31) + this.componentId) * 31) + this.sessionId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddDiscussionQuestionFragmentArgs(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", sessionId=");
        return HashUtils.appendAndClose(builder, this.sessionId, ')');
    }
}
