/*
 * Immutable value holding an event id, an agenda component id, a session id and a list of
 * ApiResponse items, with equality, hashing and text built from all four.
 */
package lorbenor;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SendAgendaSessionRatingDomainBody {

    public final int eventId;
    public final int agendaComponentId;
    public final int sessionId;
    public final List<app.response.ApiResponse> responses;

    /**
     * The responses list is stored without a check, and hashCode calls responses.hashCode(), so
     * callers must pass a non-null list.
     */
    public SendAgendaSessionRatingDomainBody(int eventId, int agendaComponentId, int sessionId, List responses) {
        this.eventId = eventId;
        this.agendaComponentId = agendaComponentId;
        this.sessionId = sessionId;
        this.responses = responses;
    }

    public boolean equals(Object o) {
        if (this != o) {
            matched:
            {
                if (o instanceof SendAgendaSessionRatingDomainBody) {
                    SendAgendaSessionRatingDomainBody other = (SendAgendaSessionRatingDomainBody) o;
                    // Equal when the three ids match and the response lists are equal, or when it
                    // is the same instance.
                    if (this.eventId == other.eventId && this.agendaComponentId == other.agendaComponentId && this.sessionId == other.sessionId && Intrinsics.areEqual(this.responses, other.responses)) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // The three ids are folded with factor 31 and the list hash is added last: ids 1, 2 and 3
        // with an empty list give 1 + 1026 * 31 = 31807.
        return this.responses.hashCode() + ((Integer.valueOf(this.eventId).hashCode() * 31 + Integer.valueOf(this.agendaComponentId).hashCode()) * 31 + Integer.valueOf(this.sessionId).hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SendAgendaSessionRatingDomainBody(eventId=");
        builder.append(this.eventId);
        builder.append(", agendaComponentId=");
        builder.append(this.agendaComponentId);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", responses=");
        // The responses list and the closing ')' are handed to ViewInflater.appendValueAndClose to
        // finish the string.
        return ViewInflater.appendValueAndClose(builder, this.responses, ')');
    }
}
