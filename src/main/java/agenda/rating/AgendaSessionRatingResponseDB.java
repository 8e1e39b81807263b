/*
 * Immutable record of one answer to an agenda session rating: its own id, the session and rating
 * ids, the list of chosen answer ids and the free-text answer. Value equality, hashing and the
 * text form all cover the same five fields, so two records with matching content are
 * interchangeable in sets and maps.
 */
package agenda.rating;

import java.util.List;

import helpers.ViewInflater;
import qr.b_2;

public final class AgendaSessionRatingResponseDB {
    public final int id;
    public final int agendaSessionId;
    public final int agendaSessionRatingId;
    /**
     * Raw list with no element type; it may be null, and hashCode counts a null list as 0.
     */
    public final List answerIdsResponse;
    /**
     * May be null; hashCode counts a null string as 0.
     */
    public final String openQuestionResponse;

    public AgendaSessionRatingResponseDB(int id, int agendaSessionId, int agendaSessionRatingId, String openQuestionResponse, List answerIdsResponse) {
        this.id = id;
        this.agendaSessionId = agendaSessionId;
        this.agendaSessionRatingId = agendaSessionRatingId;
        this.answerIdsResponse = answerIdsResponse;
        this.openQuestionResponse = openQuestionResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaSessionRatingResponseDB)) {
            return false;
        }
        AgendaSessionRatingResponseDB agendaSessionRatingResponseDB = (AgendaSessionRatingResponseDB) obj;
        return this.id == agendaSessionRatingResponseDB.id && this.agendaSessionId == agendaSessionRatingResponseDB.agendaSessionId && this.agendaSessionRatingId == agendaSessionRatingResponseDB.agendaSessionRatingId && b_2.b(this.answerIdsResponse, agendaSessionRatingResponseDB.answerIdsResponse) && b_2.b(this.openQuestionResponse, agendaSessionRatingResponseDB.openQuestionResponse);
    }

    @Override
    public final int hashCode() {
        // Folds the three ints with the usual multiplier 31, e.g. id=1, agendaSessionId=2,
        // agendaSessionRatingId=3 gives ((1*31+2)*31+3)*31 = 31806. The list and the string are
        // then added the same way.
        int base = ((((this.id * 31) + this.agendaSessionId) * 31) + this.agendaSessionRatingId) * 31;
        List list = this.answerIdsResponse;
        int withAnswers = (base + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.openQuestionResponse;
        return withAnswers + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgendaSessionRatingResponseDB(id=");
        sb.append(this.id);
        sb.append(", agendaSessionId=");
        sb.append(this.agendaSessionId);
        sb.append(", agendaSessionRatingId=");
        sb.append(this.agendaSessionRatingId);
        sb.append(", answerIdsResponse=");
        sb.append(this.answerIdsResponse);
        sb.append(", openQuestionResponse=");
        return ViewInflater.k(sb, this.openQuestionResponse, ')');
    }
}
