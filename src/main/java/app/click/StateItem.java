/*
 * Inbox list entry that carries one InboxMessageState. Equality and the hash code depend only on
 * that state, so any two items with the same state are equal.
 */
package app.click;

import com.quaderel.domain.inbox.InboxMessageState;

import kotlin.jvm.internal.Intrinsics;

public final class StateItem extends InboxItem {

    public final InboxMessageState state;

    public StateItem(InboxMessageState inboxMessageState) {
        Intrinsics.checkNotNullParameter(inboxMessageState, "state");
        this.state = inboxMessageState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are single instances, so comparing by identity is enough here.
        return (obj instanceof StateItem) && this.state == ((StateItem) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "State(state=" + this.state + ")";
    }
}
