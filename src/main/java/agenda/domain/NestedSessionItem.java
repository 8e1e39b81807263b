/*
 * A list item that wraps one agenda session. Equality, hash and text all come from the wrapped
 * session, so two items over equal sessions are equal.
 */
package agenda.domain;

import kotlin.jvm.internal.Intrinsics;

public final class NestedSessionItem extends BaseItem {

    public final AgendaSessionDomainModel session;

    public NestedSessionItem(AgendaSessionDomainModel session) {
            // Each BaseItem subclass here passes its own constant: this one 2, SectionItem 0.
            super(2);
        Intrinsics.checkNotNullParameter(session, "session");
            this.session = session;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NestedSessionItem)) {
                return false;
            } else {
                NestedSessionItem otherItem = (NestedSessionItem) other;
                if (!Intrinsics.areEqual(session, otherItem.session)) {
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.session.hashCode();
    }

    public String toString() {
        return "NestedSessionItem(session=" + this.session + ")";
    }
}
