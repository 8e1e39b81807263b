/*
 * A HelpDeskUIModel that carries an existing InboxThread; HelpDeskViewModel.openConversation posts
 * it when the lookup finds a thread, and two instances are equal when their threads are equal.
 */
package helpdesk;

import inbox.InboxThread;

import kotlin.jvm.internal.Intrinsics;

public final class InboxThreadAlreadyExists extends HelpDeskUIModel {

    public final InboxThread thread;

    public InboxThreadAlreadyExists(InboxThread thread) {
        this.thread = thread;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InboxThreadAlreadyExists)) return false;

        InboxThreadAlreadyExists that = (InboxThreadAlreadyExists) other;

        if (!Intrinsics.areEqual(this.thread, that.thread)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the thread's hash alone, which matches equals because equals compares only the
        // thread.
        return this.thread.hashCode();
    }

    @Override
    public String toString() {
        return "InboxThreadAlreadyExists(thread=" + this.thread + ")";
    }
}
