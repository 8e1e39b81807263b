/*
 * Immutable value pairing an agenda session id with a rating configuration list, with equality,
 * hashing and text built from both fields.
 */
package lorbenor;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetAgendaSessionRatingDomainBody {

    public final int agendaSessionId;
    public final List ratingConfiguration;

    public GetAgendaSessionRatingDomainBody(int agendaSessionId, List ratingConfiguration) {
        // The list is required: a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(ratingConfiguration, "ratingConfiguration");
        this.agendaSessionId = agendaSessionId;
        this.ratingConfiguration = ratingConfiguration;
    }

    /**
     * Equal when it is the same instance, or another instance of this class with the same id and
     * an equal list.
     */
    public boolean equals(Object o) {
        if (this != o) {
            matched:
            {
                if (o instanceof GetAgendaSessionRatingDomainBody) {
                    GetAgendaSessionRatingDomainBody other = (GetAgendaSessionRatingDomainBody) o;
                    if (this.agendaSessionId == other.agendaSessionId && Intrinsics.areEqual(this.ratingConfiguration, other.ratingConfiguration)) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Agrees with equals: for id 5 and an empty list (hash 1) it gives 1 + 5 * 31 = 156.
        return this.ratingConfiguration.hashCode() + Integer.valueOf(this.agendaSessionId).hashCode() * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GetAgendaSessionRatingDomainBody(agendaSessionId=");
        builder.append(this.agendaSessionId);
        builder.append(", ratingConfiguration=");
        // Text reads GetAgendaSessionRatingDomainBody(agendaSessionId=5, ratingConfiguration=...),
        // and the helper is given the closing ')'.
        return ViewInflater.appendValueAndClose(builder, this.ratingConfiguration, ')');
    }
}
