/*
 * Writes, updates and deletes rows of the quizzes table through Room. The single write and the
 * list write run QuizUpdateAdapter's update keyed by quiz_id. The id-returning writes use the
 * shared insert adapter, and the bulk write goes to the base DAO, each inside its own transaction.
 * The filled mark and the delete by component go through pooled QuizStatementQuery statements that
 * runStatement acquires, binds, executes and releases. The delete by a list of ids compiles a
 * fresh statement sized to that list. QuizQueryCallable reads through this DAO's database field.
 */
package app.partner.dao;

import room.RoomDatabase;

import app.quiz.store.QuizDB;

import app.data.form.MultiTableInsertAdapter;

import persistence.BaseInsertDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import nav.NavControllerProvider;

import app.bralavo.HashUtils;

public final class QuizDao extends BaseInsertDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final QuizUpdateAdapter updateAdapter;
    public final QuizStatementQuery deleteByComponentQuery;
    public final QuizStatementQuery markFilledQuery;
    public final QuizStatementQuery markCompletedQuery;

    public QuizDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 18);
        new AtomicBoolean(false);
        this.updateAdapter = new QuizUpdateAdapter(database);
        // Kinds 0, 1 and 2 pick, in QuizStatementQuery.createQuery, the delete by componentId, the
        // isFilled mark and the isCompleted mark.
        this.deleteByComponentQuery = new QuizStatementQuery(database, 0);
        this.markFilledQuery = new QuizStatementQuery(database, 1);
        this.markCompletedQuery = new QuizStatementQuery(database, 2);
    }

    @Override
    public final void insert(Object o) {
        QuizDB entity = (QuizDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The quiz is written by the update keyed by quiz_id, so an id with no stored row
            // changes nothing.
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
            // Every element updates inside this one transaction, and one failing element rolls the
            // whole list back.
            this.updateAdapter.handleMultiple(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List entities) {
        final RoomDatabase roomDatabase = this.database;
        // The base insertAll runs inside this transaction, so the whole list commits together or
        // not at all.
        roomDatabase.beginTransaction();
        try {
            super.insertAll(entities);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final void deleteQuizzesByIds(List list) {
        RoomDatabase roomDatabase = this.database;
        // The IN list depends on how many ids are passed, so this statement is compiled for each
        // call instead of being taken from a pool.
        StringBuilder builder = HashUtils.newQueryBuilder(roomDatabase, "DELETE FROM quizzes WHERE quiz_id IN (");
        // appendPlaceholders gets the list size, and the loop below binds one argument per element
        // starting at index 1, so the two counts must agree. For the list [3, 8], argument 1 gets
        // 3 and argument 2 gets 8.
        NavControllerProvider.appendPlaceholders(list.size(), builder);
        SupportSQLiteStatement statement = roomDatabase.compileStatement(builder.append(")").toString());
        int argIndex = 1;
        for (Integer quizId : (List<Integer>) list) {
            // A null id is bound as NULL, and NULL matches no quiz_id in an IN list, so that
            // element deletes nothing.
            if (quizId == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindLong(argIndex, quizId.intValue());
            }
            argIndex++;
        }
        // The arguments are bound before the transaction opens; only the execution runs inside it.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        QuizDB entity = (QuizDB) o;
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
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The same delete of quizzes by id ({@link #deleteQuizzesByIds(List)}), the name the quiz sync calls. */
    public final void deleteByIds(List ids) {
        deleteQuizzesByIds(ids);
    }

    /** Marks a quiz as filled in by the user (the mark-filled statement), as it is being sent. */
    public final void markQuizAsFilled(int quizId) {
        runStatement(markFilledQuery, quizId);
    }

    /** Deletes the stored quizzes of one component (the delete-by-component statement). */
    public final void deleteByComponentId(int componentId) {
        runStatement(deleteByComponentQuery, componentId);
    }

    /**
     * Shared by the one-id statements. acquire hands out the pooled statement, and the id fills
     * its only placeholder. The release runs in the finally block after endTransaction, so the
     * statement goes back to the pool even when executeUpdateDelete throws.
     */
    private void runStatement(QuizStatementQuery query, long id) {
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
