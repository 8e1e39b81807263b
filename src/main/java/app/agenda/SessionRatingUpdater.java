/*
 * Binds a SessionRatingDB to an UPDATE that rewrites a session_ratings row, which is found by its
 * agendaSessionId, and sets that key to the same value.
 */
package app.agenda;

import app.data.model.SessionRatingDB;

import persistence.Database;
import persistence.UpdateStatementAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionRatingUpdater extends UpdateStatementAdapter {
    public SessionRatingUpdater(Database database) {
        super(database);
    }

    @Override
    public final String querySql() {
        return "UPDATE OR ABORT `session_ratings` SET `agendaSessionId` = ?,`rating` = ?,`reviews` "
                + "= ? WHERE `agendaSessionId` = ?";
    }

    @Override
    public final void bindEntity(SupportSQLiteStatement statement, Object entity) {
        SessionRatingDB sessionRating = (SessionRatingDB) entity;
        statement.bindLong(1, sessionRating.agendaSessionId);
        // A null rating is stored as SQL NULL. Otherwise the value passes through floatValue()
        // before bindDouble, so it is kept at float precision: 4.7 is stored as about 4.699999809.
        if (sessionRating.rating == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, sessionRating.rating.floatValue());
        }

        statement.bindLong(3, sessionRating.reviews);
        // The WHERE key repeats parameter 1, so the key column keeps its current value.
        statement.bindLong(4, sessionRating.agendaSessionId);
    }
}
