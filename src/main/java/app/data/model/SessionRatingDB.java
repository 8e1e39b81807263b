/*
 * Holds an optional average rating and a review count for one agenda session, compared and hashed
 * on all three fields.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRatingDB {
    public final int agendaSessionId;
    /**
     * Boxed so it can be absent; equals uses Float.equals, under which NaN equals NaN.
     */
    public final Float rating;
    public final int reviews;

    public SessionRatingDB(int agendaSessionId, Float rating, int reviews) {
        this.agendaSessionId = agendaSessionId;
        this.rating = rating;
        this.reviews = reviews;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRatingDB)) {
            return false;
        }
        SessionRatingDB sessionRatingDB = (SessionRatingDB) other;
        if (this.agendaSessionId == sessionRatingDB.agendaSessionId && Intrinsics.areEqual((Object) this.rating, (Object) sessionRatingDB.rating) && this.reviews == sessionRatingDB.reviews) {
            return true;
        }
        return false;
    }

    /**
     * For agendaSessionId 2, a null rating and 5 reviews: (2 * 31 + 0) * 31 + 5 = 1927.
     */
    @Override
    public final int hashCode() {
        int hash = this.agendaSessionId * 31;
        Float rating = this.rating;
        return this.reviews + ((hash + (rating == null ? 0 : rating.hashCode())) * 31);
    }

    /**
     * The review count and closing parenthesis are appended by HashUtils.appendAndClose, which
     * returns the final string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionRatingDB(agendaSessionId=");
        sb.append(this.agendaSessionId);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", reviews=");
        return HashUtils.appendAndClose(sb, this.reviews, ')');
    }
}
