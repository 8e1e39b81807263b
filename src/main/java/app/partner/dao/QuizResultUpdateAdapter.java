/*
 * Fills Room's update of the quiz_results row keyed by quizId from a QuizResultDB. score,
 * totalCorrectAnswers and correctAnswers are bound as integers, visibleResults as 1 or 0, and
 * quizId is bound again as argument 6 for the WHERE clause.
 */
package app.partner.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import room.RoomDatabase;

import app.quiz.store.QuizResultDB;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuizResultUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public QuizResultUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quiz_results` SET `quizId` = ?,`score` = ?,`totalCorrectAnswers` = ?,`correctAnswers` = ?,`visibleResults` = ? WHERE `quizId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        QuizResultDB entity = (QuizResultDB) o;
        statement.bindLong(1, entity.quizId);
        statement.bindLong(2, entity.score);
        statement.bindLong(3, entity.totalCorrectAnswers);
        statement.bindLong(4, entity.correctAnswers);
        statement.bindLong(5, entity.visibleResults ? 1L : 0L);
        statement.bindLong(6, entity.quizId);
    }
}
