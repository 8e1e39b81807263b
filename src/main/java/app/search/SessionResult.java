/*
 * Search list entry for one agenda session. Two entries are equal when their sessions are equal,
 * and the hash is the session's hash.
 */
package app.search;

import agenda.domain.AgendaSessionDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResult
extends ListItem {
    public final AgendaSessionDomainModel session;

    public SessionResult(AgendaSessionDomainModel agendaSessionDomainModel) {
        // A null session stops construction here, so hashCode and toString can use the field
        // directly.
        Intrinsics.checkNotNullParameter(agendaSessionDomainModel, "session");
        this.session = agendaSessionDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionResult)) {
            return false;
        }
        SessionResult other = (SessionResult) object;
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.session.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SessionResult(session=");
        stringBuilder.append(this.session);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
