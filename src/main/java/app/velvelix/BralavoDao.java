/*
 * Writes and deletes rows of the channel, thread and comment tables through one Room database.
 * Inserts and updates go through per-table adapters built in the constructor. Single-row deletes
 * reuse shared statements, while multi-row deletes build an IN clause sized to the given list. The
 * static upsert helpers share one pattern: insert in a transaction, collect the entries whose
 * insert result is -1, then update just those in a second transaction. saveComment wraps a single
 * comment upsert in an outer transaction.
 */
package app.velvelix;

import app.bralavo.HashUtils;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoThread;
import d8.Converters;
import h1.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import wt.NavControllerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BralavoDao {
    public final BralavoStatement channelDeleteStatement;
    public final BralavoInsertAdapter channelInsertAdapter;
    public final BralavoUpdateAdapter channelUpdateAdapter;
    public final BralavoStatement clearStatement;
    public final BralavoStatement commentDeleteStatement;
    public final BralavoInsertAdapter commentInsertAdapter;
    public final BralavoUpdateAdapter commentUpdateAdapter;
    public final BralavoStatement deleteAllStatement;
    public final RoomDatabase database;
    /** The same value as database, under the name other code reads. */
    public final RoomDatabase db;

    /** The database under the generated DAO's field name. */
    public final RoomDatabase __db;
    /** The type converters of the bralavo tables, under the name the queries read. */
    public final data.Converters converters = new data.Converters();
    public final Converters lock = new Converters();
    public final BralavoStatement threadDeleteStatement;
    public final BralavoInsertAdapter threadInsertAdapter;
    public final BralavoUpdateAdapter threadUpdateAdapter;

    /**
     * Passes 0, 1 and 2 to the insert and update adapters for channels, threads and comments. In
     * BralavoUpdateAdapter these numbers select the channel, thread and comment queries.
     */
    public BralavoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.db = this.database;
        this.__db = this.database;
        this.channelInsertAdapter = new BralavoInsertAdapter(roomDatabase, 0);
        this.threadInsertAdapter = new BralavoInsertAdapter(roomDatabase, 1);
        this.commentInsertAdapter = new BralavoInsertAdapter(roomDatabase, 2);
        this.channelUpdateAdapter = new BralavoUpdateAdapter(roomDatabase, 0);
        this.threadUpdateAdapter = new BralavoUpdateAdapter(roomDatabase, 1);
        this.commentUpdateAdapter = new BralavoUpdateAdapter(roomDatabase, 2);
        this.clearStatement = new BralavoStatement(roomDatabase, 3);
        new AtomicBoolean(false);
        this.commentDeleteStatement = new BralavoStatement(roomDatabase, 5);
        this.threadDeleteStatement = new BralavoStatement(roomDatabase, 0);
        this.deleteAllStatement = new BralavoStatement(roomDatabase, 1);
        this.channelDeleteStatement = new BralavoStatement(roomDatabase, 2);
    }

    /**
     * Example: for list [a, b, c] with insert results [5, -1, 7], only b reaches the update
     * adapter. If no result is -1, the second transaction is never opened. The loop picks input
     * entries at the same index as each result, so the results must line up with the input order.
     */
    public static void upsertChannels(BralavoDao bralavoDao, List list) {
        ArrayList arrayListInsertAndReturnIds;
        RoomDatabase roomDatabase = bralavoDao.database;
        // Room's check that the caller is not inside a suspending transaction runs before each
        // blocking transaction in this class.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            arrayListInsertAndReturnIds = bralavoDao.channelInsertAdapter.insertAndReturnIds(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the transaction back. The exception then leaves the method before any update runs.
            roomDatabase.endTransaction();
        }
        // Entities whose insert returned -1 already exist and are updated instead
        ArrayList arrayList = new ArrayList();
        int size = arrayListInsertAndReturnIds.size();
        for (int i = 0; i < size; i++) {
            if (((Number) arrayListInsertAndReturnIds.get(i)).longValue() == -1) {
                arrayList.add(list.get(i));
            }
        }
        if (!arrayList.isEmpty()) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                bralavoDao.channelUpdateAdapter.handleMultiple(arrayList);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * Same insert-then-update flow as upsertChannels, applied to threads. Entries that were
     * freshly inserted are not touched again.
     */
    public static void upsertThreads(BralavoDao bralavoDao, ArrayList list) {
        ArrayList arrayListInsertAndReturnIds;
        RoomDatabase roomDatabase = bralavoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            arrayListInsertAndReturnIds = bralavoDao.threadInsertAdapter.insertAndReturnIds(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        ArrayList arrayList = new ArrayList();
        int size = arrayListInsertAndReturnIds.size();
        for (int i = 0; i < size; i++) {
            if (((Number) arrayListInsertAndReturnIds.get(i)).longValue() == -1) {
                arrayList.add(list.get(i));
            }
        }
        if (!arrayList.isEmpty()) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                bralavoDao.threadUpdateAdapter.handleMultiple(arrayList);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * Single-thread form of upsertThreads. A null dao or thread throws before any transaction
     * starts, and the update runs only when the insert returned -1.
     */
    public static void upsertThread(BralavoDao bralavoDao, BralaVoThread bralaVoThread) {
        bralavoDao.getClass();
        Intrinsics.checkNotNullParameter(bralaVoThread, "thread");
        RoomDatabase roomDatabase = bralavoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        long id;
        try {
            id = bralavoDao.threadInsertAdapter.insertAndReturnId(bralaVoThread);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // An insert result of -1 means the row exists, so it is updated instead
        if (id == -1L) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                bralavoDao.threadUpdateAdapter.handle(bralaVoThread);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * Comment form of the batch upsert. Outside an outer transaction, the two transactions commit
     * separately, so a failure during the update leaves the inserted comments in place.
     */
    public static void upsertComments(BralavoDao bralavoDao, ArrayList arrayList) {
        ArrayList arrayListInsertAndReturnIds;
        bralavoDao.getClass();
        RoomDatabase roomDatabase = bralavoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            arrayListInsertAndReturnIds = bralavoDao.commentInsertAdapter.insertAndReturnIds(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayListInsertAndReturnIds.size();
        for (int i = 0; i < size; i++) {
            if (((Number) arrayListInsertAndReturnIds.get(i)).longValue() == -1) {
                arrayList2.add(arrayList.get(i));
            }
        }
        if (!arrayList2.isEmpty()) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                bralavoDao.commentUpdateAdapter.handleMultiple(arrayList2);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * Single-comment upsert; saveComment calls it inside its own transaction.
     */
    public static void upsertComment(BralavoDao bralavoDao, BralaVoComment bralaVoComment) {
        bralavoDao.getClass();
        Intrinsics.checkNotNullParameter(bralaVoComment, "comment");
        RoomDatabase roomDatabase = bralavoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        long id;
        try {
            id = bralavoDao.commentInsertAdapter.insertAndReturnId(bralaVoComment);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        if (id == -1L) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                bralavoDao.commentUpdateAdapter.handle(bralaVoComment);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * Deletes, in one transaction, the channels whose id is in the list. The binding loop fills
     * indices 1 through list.size(), so the clause needs one placeholder per element. A null
     * element binds SQL NULL, which matches no row under IN.
     */
    public final void deleteChannels(List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder sbNewStringBuilder = HashUtils.newStringBuilder(roomDatabase, "DELETE FROM bralavo_channels WHERE id IN (");
        NavControllerProvider.appendPlaceholders(list.size(), sbNewStringBuilder);
        sbNewStringBuilder.append(")");
        // Compiled anew on each call, since the statement text depends on the list size.
        SupportSQLiteStatement supportSQLiteStatementCompileStatement = roomDatabase.compileStatement(sbNewStringBuilder.toString());
        int i = 1;
        for (Integer num : (List<Integer>) list) {
            if (num == null) {
                supportSQLiteStatementCompileStatement.bindNull(i);
            } else {
                supportSQLiteStatementCompileStatement.bindLong(i, num.intValue());
            }
            i++;
        }
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementCompileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Binds the id to the shared statement's first parameter and deletes inside a transaction.
     * release runs in finally after endTransaction, so the statement is handed back even when the
     * delete throws.
     */
    public final void deleteChannelById(int id) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement bralavoStatement = this.channelDeleteStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = bralavoStatement.acquire();
        supportSQLiteStatementAcquire.bindLong(1, id);
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            bralavoStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Same IN-clause construction as deleteChannels, matched against threadId. All comments of
     * every listed thread are removed by one statement.
     */
    public final void deleteCommentsByThreadIds(List list) {
        RoomDatabase roomDatabase = this.database;
        StringBuilder sbNewStringBuilder = HashUtils.newStringBuilder(roomDatabase, "DELETE FROM bralavo_comments WHERE threadId IN (");
        NavControllerProvider.appendPlaceholders(list.size(), sbNewStringBuilder);
        sbNewStringBuilder.append(")");
        SupportSQLiteStatement supportSQLiteStatementCompileStatement = roomDatabase.compileStatement(sbNewStringBuilder.toString());
        int i = 1;
        for (Integer num : (List<Integer>) list) {
            if (num == null) {
                supportSQLiteStatementCompileStatement.bindNull(i);
            } else {
                supportSQLiteStatementCompileStatement.bindLong(i, num.intValue());
            }
            i++;
        }
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementCompileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Same acquire, bind, execute and release sequence as deleteChannelById, using the thread
     * delete statement.
     */
    public final void deleteThreadById(int id) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement bralavoStatement = this.threadDeleteStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = bralavoStatement.acquire();
        supportSQLiteStatementAcquire.bindLong(1, id);
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            bralavoStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Same sequence again, applied to the comment delete statement with the comment id at index 1.
     */
    public final void deleteCommentById(int i) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement bralavoStatement = this.commentDeleteStatement;
        SupportSQLiteStatement supportSQLiteStatementAcquire = bralavoStatement.acquire();
        supportSQLiteStatementAcquire.bindLong(1, i);
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            bralavoStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * The insert and optional update transactions inside upsertComment nest into this outer one.
     * They commit together only when this outer transaction is marked successful.
     */
    public final void saveComment(BralaVoComment bralaVoComment) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            upsertComment(this, bralaVoComment);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
