/*
 * Navigation argument holder for one int event id, read from a Bundle and compared by value.
 */
package profiletag;

import android.os.Bundle;

import app.bralavo.HashUtils;

import androidx.navigation.NavArgs;

import ga.ViewInflater;

public final class EventTagPickerActivityArgs implements NavArgs {
    public final int eventId;

    public EventTagPickerActivityArgs(int i) {
        this.eventId = i;
    }

    public static final EventTagPickerActivityArgs fromBundle(Bundle bundle) {
        int i;
        // Checks the bundle and whether it holds the "event_id" key.
        if (ViewInflater.containsArgument(bundle, "bundle", EventTagPickerActivityArgs.class, "event_id")) {
            // Reached only when the key is present, so getInt's zero default never applies here.
            i = bundle.getInt("event_id");
        } else {
            // The argument has no default value, so a bundle without "event_id" fails fast instead
            // of yielding an id.
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        return new EventTagPickerActivityArgs(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTagPickerActivityArgs)) {
            return false;
        }
        EventTagPickerActivityArgs self = (EventTagPickerActivityArgs) obj;
        return this.eventId == self.eventId;
    }

    public final String toString() {
        return HashUtils.buildString(new StringBuilder("EventTagPickerActivityArgs(eventId="), this.eventId, ')');
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so event id 7 hashes to 7 and equal ids
        // always hash alike.
        return Integer.hashCode(this.eventId);
    }
}
