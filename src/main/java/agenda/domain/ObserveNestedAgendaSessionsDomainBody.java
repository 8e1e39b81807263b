/*
 * Immutable triple of event, agenda component and session ids with value equality: two bodies are
 * equal exactly when all three ids match, and their hash combines the ids in that order.
 */
package agenda.domain;

public final class ObserveNestedAgendaSessionsDomainBody {
    public final int eventId;
    public final int agendaComponentId;
    public final int agendaSessionId;

    /**
     * The componentId argument is stored as agendaComponentId. The argument order is event,
     * component, session.
     */
    public ObserveNestedAgendaSessionsDomainBody(int eventId, int componentId, int agendaSessionId) {
        this.eventId = eventId;
        this.agendaComponentId = componentId;
        this.agendaSessionId = agendaSessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ObserveNestedAgendaSessionsDomainBody)) {
                return false;
            } else {
                ObserveNestedAgendaSessionsDomainBody otherBody = (ObserveNestedAgendaSessionsDomainBody) other;
                if (eventId != otherBody.eventId) {
                    return false;
                } else if (agendaComponentId != otherBody.agendaComponentId) {
                    return false;
                } else if (agendaSessionId != otherBody.agendaSessionId) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Ids (2, 0, 5) give (2 * 31 + 0) * 31 + 5 = 1927, the same formula GetSessionDomainBody
        // uses for its three ids.
        return (eventId * 31 + agendaComponentId) * 31 + agendaSessionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ObserveNestedAgendaSessionsDomainBody(eventId=").append(eventId).append(", agendaComponentId=").append(agendaComponentId);
        sb.append(", agendaSessionId=").append(agendaSessionId).append(')');
        return sb.toString();
    }
}
