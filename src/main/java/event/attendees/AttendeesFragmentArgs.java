/*
 * Holds the navigation arguments for the attendees screen and rebuilds them from a Bundle.
 * fromBundle reads each key and requires only event_id. An absent optional key becomes null for
 * the two strings and -1 for the three other ints. equals, hashCode and toString cover all six
 * fields, so two argument sets are equal only when every value matches.
 */
package event.attendees;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import common.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class AttendeesFragmentArgs implements NavArgs {

    public final int eventId;
    public final String deepLink;
    public final String toolbarTitle;
    public final int componentId;
    public final int sessionId;
    public final int initialFilterId;

    /**
     * Parameter order (eventId, componentId, sessionId, deepLink, initialFilterId, toolbarTitle)
     * differs from the field order, and fromBundle passes values in this parameter order.
     */
    public AttendeesFragmentArgs(int eventId, int componentId, int sessionId, String deepLink, int initialFilterId, String toolbarTitle) {
        this.eventId = eventId;
        this.deepLink = deepLink;
        this.toolbarTitle = toolbarTitle;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.initialFilterId = initialFilterId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttendeesFragmentArgs)) {
            return false;
        } else {
            AttendeesFragmentArgs p0 = (AttendeesFragmentArgs)other;
            if (this.eventId != p0.eventId) {
                return false;
            } else if (!Intrinsics.areEqual(this.deepLink, p0.deepLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toolbarTitle, p0.toolbarTitle)) {
                return false;
            } else if (this.componentId != p0.componentId) {
                return false;
            } else if (this.sessionId != p0.sessionId) {
                return false;
            } else {
                return this.initialFilterId == p0.initialFilterId;
            }
        }
    }

    public final int hashCode() {
        // Null strings contribute 0. Example: eventId 2, both strings null, and the other three
        // ids -1 give 62, then 1922, then 1922*31-1=59581, then 59581*31-1=1847010, then
        // 1847010*31-1=57257309.
        int result = this.eventId * 31;
        String deepLink = this.deepLink;
        int deepLinkHash = deepLink != null ? deepLink.hashCode() : 0;

        result = (result + deepLinkHash) * 31;
        String toolbarTitle = this.toolbarTitle;
        int toolbarTitleHash = toolbarTitle != null ? toolbarTitle.hashCode() : 0;

        return (((result + toolbarTitleHash) * 31 + this.componentId) * 31 + this.sessionId) * 31 + this.initialFilterId;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AttendeesFragmentArgs(eventId=");
        builder.append(this.eventId);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", toolbarTitle=");
        builder.append(this.toolbarTitle);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", initialFilterId=");
        builder.append(this.initialFilterId);
        builder.append(')');
        return builder.toString();
    }

    public static final AttendeesFragmentArgs fromBundle(Bundle bundle) {
        // deep_link is read only when ViewInflater.hasArgument returns true for this bundle;
        // otherwise it stays null.
        String deepLink = ViewInflater.hasArgument(bundle, "bundle", AttendeesFragmentArgs.class, "deep_link")
                ? bundle.getString("deep_link") : null;
        String toolbarTitle = bundle.containsKey("toolbar_title") ? bundle.getString("toolbar_title") : null;
        // -1 marks an absent component, session or filter id.
        int componentId = bundle.containsKey("component_id") ? bundle.getInt("component_id") : -1;
        // event_id has no default, so a bundle without it fails with IllegalArgumentException
        // before any object is built.
        if (!bundle.containsKey("event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        int eventId = bundle.getInt("event_id");
        int sessionId = bundle.containsKey("session_id") ? bundle.getInt("session_id") : -1;
        int initialFilterId = bundle.containsKey("initial_filter_id") ? bundle.getInt("initial_filter_id") : -1;
        return new AttendeesFragmentArgs(eventId, componentId, sessionId, deepLink, initialFilterId, toolbarTitle);
    }
}
