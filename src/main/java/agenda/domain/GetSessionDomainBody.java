/*
 * Immutable triple of event id, agenda component id and session id with value equality: two bodies
 * with the same three ids are equal and hash alike.
 */
package agenda.domain;

public final class GetSessionDomainBody {
    public final int agendaComponentId;
    public final int sessionId;
    public final int eventId;

    /**
     * Note the argument order: eventId first, then agendaComponentId, then sessionId.
     */
    public GetSessionDomainBody(int eventId, int agendaComponentId, int sessionId) {
        this.eventId = eventId;
        this.agendaComponentId = agendaComponentId;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetSessionDomainBody)) {
                return false;
            }
            GetSessionDomainBody getSessionDomainBody = (GetSessionDomainBody) other;
            if (eventId != getSessionDomainBody.eventId) {
                return false;
            }
            if (agendaComponentId != getSessionDomainBody.agendaComponentId) {
                return false;
            }
            if (sessionId != getSessionDomainBody.sessionId) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination in field order: ids (1, 2, 3) give (1 * 31 + 2) * 31
        // + 3 = 1026.
        return (eventId * 31 + agendaComponentId) * 31 + sessionId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetSessionDomainBody(eventId=").append(eventId).append(", agendaComponentId=").append(agendaComponentId).append(", sessionId=");
        sb.append(sessionId).append(')');
        return sb.toString();
    }
}
