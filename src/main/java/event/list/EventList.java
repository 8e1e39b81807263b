/*
 * Event list record made of a title, an int id and a list of events, with title and events checked
 * for null. The name field holds the same string as title, but equals, hashCode and toString
 * ignore it, so it has no part in equality.
 */
package event.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventList {

    public final String title;
    public final int id;
    public final List events;
    /** The list's title (the name the paged lists are labelled with). */
    public final String name;

    public EventList(String title, int id, List events) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(events, "events");
        this.title = title;
        // name gets the same title reference, so the two fields always hold the same string.
        this.name = title;
        this.id = id;
        this.events = events;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventList)) {
            return false;
        } else {
            EventList p0 = (EventList)other;
            if (!Intrinsics.areEqual(this.title, p0.title)) {
                return false;
            } else if (this.id != p0.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.events, p0.events);
            }
        }
    }

    public final int hashCode() {
        // Example: title "A" (hash 65), id 3 and an empty events list (hash 1) give (65*31+3)*31+1
        // = 2018*31+1 = 62559.
        int result = this.title.hashCode();
        result = result * 31 + this.id;
        return result * 31 + this.events.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventList(title=");
        builder.append(this.title);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", events=");
        builder.append(this.events);
        builder.append(')');
        return builder.toString();
    }
}
