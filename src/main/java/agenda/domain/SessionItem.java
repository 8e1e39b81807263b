/*
 * Wraps one agenda session as a list item with type tag 1, and bases equality, hashing and text on
 * that session alone.
 */
package agenda.domain;

public final class SessionItem extends BaseItem {

    public final AgendaSessionDomainModel session;

    public SessionItem(AgendaSessionDomainModel session) {
        // The constant 1 is what readers of BaseItem.type see for this item kind.
        super(1);
        qr.b_2.i(session, "session");
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionItem)) {
            return false;
        }
        return qr.b_2.b(this.session, ((SessionItem) obj).session);
    }

    @Override
    public final int hashCode() {
        // The hash is the session's own hash; the constant type plays no part, matching equals.
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionItem(session=" + this.session + ')';
    }
}
