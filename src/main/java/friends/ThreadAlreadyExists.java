/*
 * Event carrying an existing InboxThread, with its equality, hashing and text form all taken from
 * that thread.
 */
package friends;

import inbox.InboxThread;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadAlreadyExists extends FriendsEvent {
    public final InboxThread thread;

    public ThreadAlreadyExists(InboxThread thread) {
        this.thread = thread;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null thread, since hashCode throws NullPointerException otherwise, while
        // equals and toString tolerate null.
        return this.thread.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadAlreadyExists(thread=" + this.thread + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadAlreadyExists)) {
            return false;
        }
        return Intrinsics.areEqual(this.thread, ((ThreadAlreadyExists) other).thread);
    }
}
