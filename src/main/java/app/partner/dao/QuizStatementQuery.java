/*
 * Holds one of three fixed statements on quizzes, picked by kind, so that QuizDao can reuse it
 * from a pool.
 */
package app.partner.dao;

import room.SharedSQLiteStatement;

import room.RoomDatabase;

public final class QuizStatementQuery extends SharedSQLiteStatement {
    public final int kind;

    public QuizStatementQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 deletes by componentId, kind 1 marks isFilled, and any other value, 2 included,
        // marks isCompleted.
        switch (this.kind) {
            case 0:
                return "DELETE FROM quizzes WHERE componentId = ?";
            case 1:
                return "UPDATE quizzes SET isFilled = 1 WHERE quiz_id = ?";
            default:
                return "UPDATE quizzes SET isCompleted = 1 WHERE quiz_id = ?";
        }
    }
}
