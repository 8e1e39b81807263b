/*
 * SessionEvent that carries an attendee count, which may be null, and compares by that value, so
 * two updates with the same count are equal.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class AttendeesUpdated extends SessionEvent {
    public final Integer attendeesCount;

    public AttendeesUpdated(Integer num) {
        this.attendeesCount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendeesUpdated)) {
            return false;
        }
        AttendeesUpdated attendeesUpdated = (AttendeesUpdated) obj;
        // Two events with null counts compare as equal.
        if (Intrinsics.areEqual(this.attendeesCount, attendeesUpdated.attendeesCount)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.attendeesCount;
        // A null count hashes to 0 and collides with a count of 0, but equals still tells the two
        // apart.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "AttendeesUpdated(attendeesCount=" + this.attendeesCount + ")";
    }
}
