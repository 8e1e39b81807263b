/*
 * Keeps the stored responses to quiz questions in quiz_responses through Room. The single write
 * and the list write run QuizResponseUpdateAdapter's update, keyed by the answer id and the
 * question id together. The id-returning writes use the shared insert adapter and bulk writes go
 * to the base DAO, each inside its own transaction. Both deletes use runStatement, which borrows a
 * pooled QuizResponseStatementQuery, binds one id, runs it in a transaction and gives it back.
 */
package app.partner.dao;

import room.RoomDatabase;

import app.quiz.store.QuizResponseDB;

import app.data.form.MultiTableInsertAdapter;

import persistence.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QuizResponseDao extends BaseInsertDao {
    public final RoomDatabase database;
    /** The same database, under the name the agenda sync's quiz step (app.agenda2.BackgroundTask kind 6) reads. */
    public final RoomDatabase __db;
    public final MultiTableInsertAdapter insertAdapter;
    public final QuizResponseUpdateAdapter updateAdapter;
    /**
     * Kind 0 in QuizResponseStatementQuery deletes the responses whose quizQuestionId equals the
     * bound id.
     */
    public final QuizResponseStatementQuery deleteByQuestionQuery;
    /**
     * Kind 1 deletes the responses to every question that belongs to the bound quiz id.
     */
    public final QuizResponseStatementQuery deleteByQuizQuery;
    /** The delete by quiz id under the name the agenda sync's quiz step reads. */
    public final QuizResponseStatementQuery deleteByQuizIdStatement;

    public QuizResponseDao(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 20);
        new AtomicBoolean(false);
        this.updateAdapter = new QuizResponseUpdateAdapter(database);
        this.deleteByQuestionQuery = new QuizResponseStatementQuery(database, 0);
        this.deleteByQuizQuery = new QuizResponseStatementQuery(database, 1);
        // This is the same object as deleteByQuizQuery, so both names share one pooled statement.
        this.deleteByQuizIdStatement = this.deleteByQuizQuery;
    }

    @Override
    public final void insert(Object o) {
        QuizResponseDB entity = (QuizResponseDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Updates the row matching both quizAnswerId and quizQuestionId; a pair that is not
            // stored yet changes nothing.
            this.updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertList(ArrayList entity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Every element updates in this one transaction, and a failure undoes the whole list.
            this.updateAdapter.handleMultiple(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List entities) {
        final RoomDatabase roomDatabase = this.database;
        // The base insertAll runs inside this transaction, so its rows commit together.
        roomDatabase.beginTransaction();
        try {
            super.insertAll(entities);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        QuizResponseDB entity = (QuizResponseDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(entity);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAndReturnIds(List entities) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The ids are returned only after every response in the list has been written in this
            // transaction.
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Deletes the stored responses to one question (the delete-by-question statement). */
    public final void deleteByQuestionId(int questionId) {
        runStatement(deleteByQuestionQuery, questionId);
    }

    /** Deletes the stored responses to every question of one quiz (the delete-by-quiz statement). */
    public final void deleteByQuizId(int quizId) {
        runStatement(deleteByQuizQuery, quizId);
    }

    /**
     * The id fills the single placeholder of either delete. The statement goes back to the pool in
     * the finally block after the transaction ends, even when the delete throws.
     */
    private void runStatement(QuizResponseStatementQuery query, long id) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = query.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            query.release(statement);
        }
    }
}
