/*
 * Fills Room's update for one quizzes row from a QuizDB, rewriting every column of the row whose
 * quiz_id matches. The twelfth argument repeats quizId as the WHERE key, and a constraint failure
 * aborts the statement.
 */
package app.partner.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import room.RoomDatabase;

import app.quiz.store.QuizDB;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuizUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public QuizUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quizzes` SET `quiz_id` = ?,`componentId` = ?,`order` = ?,`title` = ?,`mode` = ?,`visibleResults` = ?,`questionCounter` = ?,`isCompleted` = ?,`isLoginRequired` = ?,`isFilled` = ?,`updatedAt` = ? WHERE `quiz_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        QuizDB entity = (QuizDB) o;
        statement.bindLong(1, entity.quizId);
        statement.bindLong(2, entity.componentId);
        statement.bindLong(3, entity.order);
        // title and mode are nullable strings and are bound as NULL when absent. Here mode is
        // text, unlike the integer mode codes stored for questions and answers.
        if (entity.title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.title);
        }
        if (entity.mode == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.mode);
        }
        // Each boolean becomes 1 or 0, which QuizQueryCallable reads back with a nonzero test.
        statement.bindLong(6, entity.visibleResults ? 1L : 0L);
        statement.bindLong(7, entity.questionCounter);
        statement.bindLong(8, entity.isCompleted ? 1L : 0L);
        statement.bindLong(9, entity.isLoginRequired ? 1L : 0L);
        statement.bindLong(10, entity.isFilled ? 1L : 0L);
        // updatedAt is bound as a long, just as QuizQueryCallable reads it.
        statement.bindLong(11, entity.updatedAt);
        statement.bindLong(12, entity.quizId);
    }
}
