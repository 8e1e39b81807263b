/*
 * Holds Room's update statement for one stored quiz result and how its fields are bound.
 */
package app.partner.dao;

import androidx.room.RoomDatabase;

import app.quiz.store.QuizResultDB;

/** Rewrites a stored quiz result (the quiz_results row of its quiz) with the one given. */
public final class UpdateAdapter extends h1.b_2<QuizResultDB> {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // The quizId appears both in SET and in WHERE, so the first and sixth bindings carry the
        // same value; OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `quiz_results` SET `quizId` = ?,`score` = ?,`totalCorrectAnswers` = ?,`correctAnswers` = ?,`visibleResults` = ? WHERE `quizId` = ?";
    }

    @Override
    public void d(n1.g_2 statement, QuizResultDB result) {
        statement.bindLong(1, result.quizId);
        statement.bindLong(2, result.score);
        statement.bindLong(3, result.totalCorrectAnswers);
        statement.bindLong(4, result.correctAnswers);
        // The flag is stored as the integer 1 or 0.
        statement.bindLong(5, result.visibleResults ? 1L : 0L);
        statement.bindLong(6, result.quizId);
    }
}
