/*
 * Inbox state holding one loaded InboxThread. The constructor rejects null, so hashCode can call
 * the thread's hashCode directly, and equals uses the thread's own equals.
 */
package ui.inbox;

import androidx.annotation.NonNull;

import inbox.InboxThread;

import kotlin.jvm.internal.Intrinsics;

public final class InboxThreadLoaded extends InboxState {
    public final InboxThread thread;

    public InboxThreadLoaded(InboxThread inboxThread) {
        // Throws before assigning, so no instance ever holds a null thread.
        Intrinsics.checkNotNullParameter(inboxThread, "thread");
        this.thread = inboxThread;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxThreadLoaded)) {
            return false;
        }
        InboxThreadLoaded instance = (InboxThreadLoaded) other;

        if(!Intrinsics.areEqual(this.thread, instance.thread)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.thread.hashCode();
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxThreadLoaded(thread=");
        sb.append(this.thread);
        sb.append(')');

        return sb.toString();
    }
}
