/*
 * Value object for a non-null timestamp string, compared and hashed by its text. The text is
 * stored as given, without parsing.
 */
package inbox;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampState extends InboxItem {
    public final String timestamp;

    public TimestampState(String str) {
        // Null is rejected at construction, so hashCode can read timestamp directly.
        Intrinsics.checkNotNullParameter(str, "timestamp");
        this.timestamp = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampState)) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, ((TimestampState) obj).timestamp);
    }

    public int hashCode() {
        return this.timestamp.hashCode();
    }

    public String toString() {
        return ViewInflater.appendValue(new StringBuilder("Timestamp(timestamp="), this.timestamp, ')');
    }
}
