/*
 * Navigation event carrying an existing inbox thread, compared and hashed by that thread alone.
 */
package app.navevents;

import inbox.InboxThread;

import kotlin.jvm.internal.Intrinsics;

public final class InboxThreadAlreadyExists extends NavEvent {
    public final InboxThread thread;

    public InboxThreadAlreadyExists(InboxThread inboxThread) {
        this.thread = inboxThread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxThreadAlreadyExists)) {
            return false;
        }
        // Intrinsics.areEqual treats two null threads as equal.
        if (!Intrinsics.areEqual(this.thread, ((InboxThreadAlreadyExists) obj).thread)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null thread: the constructor accepts null, but hashing such an event throws
        // NullPointerException.
        return this.thread.hashCode();
    }

    @Override
    public final String toString() {
        return "InboxThreadAlreadyExists(thread=" + this.thread + ")";
    }
}
