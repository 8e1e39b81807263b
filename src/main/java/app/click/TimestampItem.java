/*
 * Inbox list entry that holds one timestamp string. equals and hashCode use only that string, so
 * two entries with the same timestamp text are equal and hash alike.
 */
package app.click;

import formatting.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampItem extends InboxItem {

    public final String timestamp;

    public TimestampItem(String str) {
        Intrinsics.checkNotNullParameter(str, "timestamp");
        this.timestamp = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampItem)) {
            return false;
        }
        TimestampItem timestampItem = (TimestampItem) obj;
        // The timestamp strings are compared as text, so two timestamps written differently for
        // the same instant are not equal.
        return Intrinsics.areEqual(this.timestamp, timestampItem.timestamp);
    }

    public final int hashCode() {
        return this.timestamp.hashCode();
    }

    public final String toString() {
        return ViewInflater.closeWith(new StringBuilder("Timestamp(timestamp="), this.timestamp, ')');
    }
}
