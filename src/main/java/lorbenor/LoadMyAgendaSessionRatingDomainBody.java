/*
 * Immutable value holding an event id, a component id and an agenda session id, with equality,
 * hashing and text built from all three.
 */
package lorbenor;

import app.bralavo.HashUtils;

public final class LoadMyAgendaSessionRatingDomainBody {

    public final int eventId;
    public final int componentId;
    public final int agendaSessionId;

    public LoadMyAgendaSessionRatingDomainBody(int eventId, int componentId, int agendaSessionId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.agendaSessionId = agendaSessionId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            matched:
            {
                if (o instanceof LoadMyAgendaSessionRatingDomainBody) {
                    LoadMyAgendaSessionRatingDomainBody other = (LoadMyAgendaSessionRatingDomainBody) o;
                    // Equal only when all three ids match, or when it is the same instance;
                    // objects of any other class never match.
                    if (this.eventId == other.eventId && this.componentId == other.componentId && this.agendaSessionId == other.agendaSessionId) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds the ids in field order with factor 31: eventId 1, componentId 2 and
        // agendaSessionId 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (Integer.valueOf(this.eventId).hashCode() * 31 + Integer.valueOf(this.componentId).hashCode()) * 31 + Integer.valueOf(this.agendaSessionId).hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LoadMyAgendaSessionRatingDomainBody(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", agendaSessionId=");
        // The last id and the closing ')' are handed to HashUtils.appendIntAndClose to finish the
        // string.
        return HashUtils.appendIntAndClose(builder, this.agendaSessionId, ')');
    }
}
