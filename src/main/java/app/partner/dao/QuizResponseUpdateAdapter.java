/*
 * Fills Room's update of one quiz_responses row from a QuizResponseDB, finding the row by the pair
 * of answer id and question id.
 */
package app.partner.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import room.RoomDatabase;

import app.quiz.store.QuizResponseDB;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuizResponseUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public QuizResponseUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quiz_responses` SET `quizAnswerId` = ?,`quizQuestionId` = ?,`text` = ? WHERE `quizAnswerId` = ? AND `quizQuestionId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        QuizResponseDB entity = (QuizResponseDB) o;
        // Arguments 1 to 3 are the new values, and 4 and 5 repeat quizAnswerId and quizQuestionId
        // as the WHERE key. Because the set ids and the key ids are the same, only text can
        // change.
        statement.bindLong(1, entity.quizAnswerId);
        long quizQuestionId = entity.quizQuestionId;
        statement.bindLong(2, quizQuestionId);
        // A null text is bound as SQL NULL.
        if (entity.text == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.text);
        }
        statement.bindLong(4, entity.quizAnswerId);
        statement.bindLong(5, quizQuestionId);
    }
}
