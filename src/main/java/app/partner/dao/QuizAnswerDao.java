/*
 * Stores quiz answer rows through Room. The single write and the list write run the quiz_answers
 * UPDATE OR ABORT built by QuizAnswerUpdateAdapter, keyed by quiz_answer_id. The id-returning
 * writes go through the shared insert adapter, and the bulk write is passed to the base DAO. Each
 * write opens its own Room transaction and marks it successful only after the adapter call
 * returns, so a throw rolls back everything that call did. loadCorrectAnswers counts the correct
 * answers of one quiz, and the count runs only when the returned Single is subscribed.
 */
package app.partner.dao;

import room.RoomDatabase;

import app.quiz.store.QuizAnswerDB;

import convert.Converters;

import persistence.BaseInsertDao;

import app.data.form.MultiTableInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QuizAnswerDao extends BaseInsertDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final QuizAnswerUpdateAdapter updateAdapter;

    public QuizAnswerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 17);
        new AtomicBoolean(false);
        this.updateAdapter = new QuizAnswerUpdateAdapter(this, database);
    }

    @Override
    public final void insert(Object o) {
        // The entity is written by the update statement, so an answer whose quiz_answer_id has no
        // stored row changes nothing and adds no row.
        QuizAnswerDB entity = (QuizAnswerDB) o;
        RoomDatabase roomDatabase = this.database;
        // Room refuses the call on the main thread, and this check runs before any transaction is
        // opened.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            // This is reached only if handle returns normally; if handle throws, endTransaction in
            // the finally block rolls the update back.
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
            // handleMultiple runs the same update once for each element inside this one
            // transaction, so a failure on any element also undoes the elements before it.
            this.updateAdapter.handleMultiple(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List entities) {
        final RoomDatabase roomDatabase = this.database;
        // The base insertAll runs inside this transaction, so all of its rows commit together or
        // roll back together.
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
        QuizAnswerDB entity = (QuizAnswerDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The id is kept in a local, the transaction is marked successful, and the finally
            // block still ends the transaction before the value reaches the caller.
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
            // The ids come back in the shape the insert adapter returns, and they are handed out
            // only after the whole list has been written.
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * How many correct answers the stored questions of a quiz offer (read on subscription), before
     * the platform's result of the quiz is fetched.
     */
    public final io.reactivex.Single<Integer> loadCorrectAnswers(int quizId) {
        // fromCallable defers the query until subscription, and the query then runs on whatever
        // thread the subscriber uses; the quiz id is the only bound argument.
        return io.reactivex.Single.fromCallable(() -> {
            android.database.Cursor cursor = database.query(
                    "SELECT COUNT(*) FROM quiz_answers AS QA LEFT JOIN quiz_questions AS QQ ON QA.quizQuestionId = QQ.quiz_question_id WHERE QQ.quizId = ? AND QA.isCorrect = 1",
                    new Object[]{quizId});
            try {
                // COUNT(*) gives a single row, and the fallback of 0 covers a cursor with no row.
                // For example, a quiz whose questions have three answers with isCorrect 1 yields
                // 3. The finally block closes the cursor on both paths.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        });
    }
}
