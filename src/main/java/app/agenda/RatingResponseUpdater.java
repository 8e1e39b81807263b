/*
 * Provides the UPDATE statement and parameter binding that RatingResponseDao uses to rewrite an
 * agenda session rating response row, which is found by its id. Parameters are bound in the order
 * their columns appear in the SQL, and the id is bound a second time for the WHERE clause.
 */
package app.agenda;

import agenda.rating.AgendaSessionRatingResponseDB;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import persistence.Database;
import persistence.UpdateStatementAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RatingResponseUpdater extends UpdateStatementAdapter {
    public final RatingResponseDao ratingDao;

    public RatingResponseUpdater(RatingResponseDao ratingDao, Database database) {
        super(database);
        this.ratingDao = ratingDao;
    }

    @Override
    public final String querySql() {
        return "UPDATE OR ABORT `agenda_session_rating_responses` SET `agenda_session_rating_response_id` = ?,`agendaSessionId` = ?,`agendaSessionRatingId` = ?,`answerIdsResponse` = ?,`openQuestionResponse` = ? WHERE `agenda_session_rating_response_id` = ?";
    }

    @Override
    public final void bindEntity(SupportSQLiteStatement statement, Object entity) {
        AgendaSessionRatingResponseDB response = (AgendaSessionRatingResponseDB) entity;
        statement.bindLong(1, response.id);
        statement.bindLong(2, response.agendaSessionId);
        statement.bindLong(3, response.agendaSessionRatingId);
        ratingDao.converter.getClass();

        // The answer id list is stored as Gson JSON text, so a list of 3 and 7 becomes "[3,7]". A
        // null list serializes to the text "null" rather than to SQL NULL.
        String json = new Gson().toJson(response.answerIdsResponse);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        statement.bindString(4, json);

        // The open question answer is optional. Null is bound as SQL NULL instead of as text.
        if (response.openQuestionResponse == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, response.openQuestionResponse);
        }

        // Parameter 6 is the WHERE key and repeats parameter 1, so the row keeps its id and is
        // located by that same id.
        statement.bindLong(6, response.id);
    }
}
