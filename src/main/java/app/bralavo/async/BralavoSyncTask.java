/*
 * Writes a page of fetched bralavo data into local storage, in one of two modes picked by which
 * constructor built the task. Both modes upsert the involved users first. Then, unless localOnly
 * is set, they delete stored rows in the same time window that the page no longer contains.
 * Finally they upsert the page's own rows. Comment mode works on BralaVoCommentWithUser items;
 * thread mode works on BralaVoThreadWithUserAndComment items and also writes each thread's
 * attached comment. All work goes through the storage's userDao and bralaVoDao and the
 * bralaVoDao's Room database, with each delete and each upsert in its own transaction.
 */
package app.bralavo.async;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import app.bralavo.model.BralaVoCommentWithUser;
import app.bralavo.model.BralaVoThreadWithUserAndComment;
import app.velvelix.BralavoDao;

import collections.CollectionDiffs;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import querybuilders.QueryBuilders;
import statements.InClauseStatements;

public final class BralavoSyncTask implements Runnable {
    // 0 stores comments of a thread, 1 stores threads of a channel
    public final int kind;
    public final BralaVoStorage store;
    /**
     * Raw list whose element type must match kind: BralaVoCommentWithUser for 0 and
     * BralaVoThreadWithUserAndComment for 1. The casting loops in run() throw ClassCastException
     * on any other element.
     */
    public final List items;
    /**
     * When true, run() only upserts. It skips the stale-row deletes and, in thread mode, the
     * deletion of comments for threads that came without one.
     */
    public final boolean localOnly;
    /**
     * Bound as threadId in the comment query and as channelId in the thread query, so in comment
     * mode it must hold the thread's id.
     */
    public final int channelId;
    /**
     * Exclusive upper bound on the stored timestamp column that limits which stored rows are
     * compared with the page; rows at or after it are never deleted here.
     */
    public final long createdBefore;

    /**
     * Sets kind 0 (comment mode). It differs from the other constructor only in putting store
     * before items, so argument order alone picks the mode.
     */
    public BralavoSyncTask(BralaVoStorage store, List items, boolean localOnly, int channelId, long createdBefore) {
        kind = 0;
        this.store = store;
        this.items = items;
        this.localOnly = localOnly;
        this.channelId = channelId;
        this.createdBefore = createdBefore;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int channelId = this.channelId;
        long createdBefore = this.createdBefore;
        boolean localOnly = this.localOnly;
        Iterable items = this.items;
        BralaVoStorage store = this.store;
        // Statement parameters are 1-based, so the first stale id binds at position 1.
        int bindIndex = 1;
        switch (kind) {
            case 0:
                {
                    // Kotlin null checks fail fast with an exception, before any database work, if
                    // store or items is null.
                    Intrinsics.checkNotNullParameter(store, "this$0");
                    Intrinsics.checkNotNullParameter(items, "$commentWithUserList");
                    ArrayList users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BralaVoCommentWithUser commentWithUser : (Iterable<BralaVoCommentWithUser>) items) {
                        users.add(commentWithUser.user);
                    }
                    // Users are written before anything is deleted or any comment is upserted, and
                    // outside the transactions used below, so they stay written even if a later
                    // step fails.
                    store.userDao.upsertUsers(users);
                    BralavoDao bralaVoDao = store.bralaVoDao;
                    if (!localOnly) {
                        // Window of stored rows to compare: remote-fetched comments of this thread
                        // older than createdBefore, newest first, at most 20. For example, with 25
                        // such rows only the 20 newest can be removed in this run, and the 5
                        // oldest are left alone.
                        RoomSQLiteQuery query = RoomSQLiteQuery.b(3,
                                "SELECT comment_id FROM bralavo_comments WHERE createdAtTimeStamp < ? AND threadId = ? AND isFetchedFromRemote = 1 ORDER BY createdAtTimeStamp DESC LIMIT ?");
                        query.bindLong(1, createdBefore);
                        query.bindLong(2, channelId);
                        query.bindLong(3, 20);
                        RoomDatabase db = bralaVoDao.__db;
                        // Room check that this blocking read is not made from inside a
                        // coroutine-based transaction.
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = DBUtil.query(db, query, false);
                        ArrayList storedIds;
                        try {
                            storedIds = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                // A NULL id is kept as null rather than skipped and is later bound
                                // as NULL. SQL IN never matches NULL, so such an entry deletes
                                // nothing.
                                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                            }
                        } finally {
                            // Closing the cursor and releasing the query in finally happens even
                            // if reading fails; the query must not be used after release.
                            cursor.close();
                            query.release();
                        }
                        ArrayList fetchedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (BralaVoCommentWithUser commentWithUser : (Iterable<BralaVoCommentWithUser>) items) {
                            fetchedIds.add(Integer.valueOf(commentWithUser.comment.id));
                        }
                        // stored comments missing from the fetched page are removed
                        ArrayList staleIds = CollectionDiffs.diff(storedIds, fetchedIds);
                        // No DELETE statement is compiled or run when nothing is stale.
                        if (!staleIds.isEmpty()) {
                            SupportSQLiteStatement statement = InClauseStatements.compile(staleIds,
                                    QueryBuilders.begin(db, "DELETE FROM bralavo_comments WHERE comment_id IN ("), ")", db);
                            // One bind per stale id, in list order, matching the placeholders
                            // compiled for staleIds.
                            for (Integer staleId : (ArrayList<Integer>) staleIds) {
                                if (staleId == null) {
                                    statement.bindNull(bindIndex);
                                } else {
                                    statement.bindLong(bindIndex, staleId.intValue());
                                }
                                bindIndex++;
                            }
                            // The delete commits in its own transaction, separate from the upsert
                            // below, so a failed upsert leaves these rows already deleted.
                            db.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        }
                    }
                    ArrayList comments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BralaVoCommentWithUser commentWithUser : (Iterable<BralaVoCommentWithUser>) items) {
                        comments.add(commentWithUser.comment);
                    }
                    RoomDatabase db = bralaVoDao.__db;
                    db.beginTransaction();
                    try {
                        // All page comments are written in one transaction: either all are
                        // upserted or, on an exception, none are.
                        BralavoDao.upsertComments(bralaVoDao, comments);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(items, "$threadWithUserAndCommentList");
                    Intrinsics.checkNotNullParameter(store, "this$0");
                    // Only threads with a non-null comment contribute a comment and a comment
                    // user; threads without one still contribute their thread user.
                    ArrayList commentsWithUser = new ArrayList<>();
                    for (BralaVoThreadWithUserAndComment threadWithComment : (Iterable<BralaVoThreadWithUserAndComment>) items) {
                        BralaVoCommentWithUser comment = threadWithComment.comment;
                        if (comment != null) {
                            commentsWithUser.add(comment);
                        }
                    }
                    ArrayList users = new ArrayList<>();
                    ArrayList threadUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BralaVoThreadWithUserAndComment threadWithComment : (Iterable<BralaVoThreadWithUserAndComment>) items) {
                        threadUsers.add(threadWithComment.threadUser);
                    }
                    // users holds all thread users first, then the comment users, with no
                    // deduplication here. For example, 3 threads of which 2 carry comments give 5
                    // entries.
                    users.addAll(threadUsers);
                    ArrayList commentUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentsWithUser, 10));
                    for (BralaVoCommentWithUser commentWithUser : (ArrayList<BralaVoCommentWithUser>) commentsWithUser) {
                        commentUsers.add(commentWithUser.user);
                    }
                    users.addAll(commentUsers);
                    store.userDao.upsertUsers(users);
                    BralavoDao bralaVoDao = store.bralaVoDao;
                    if (!localOnly) {
                        // Thread window: stored threads of this channel older than createdBefore,
                        // newest first, at most 100. Unlike the comment query, there is no
                        // remote-fetched filter.
                        RoomSQLiteQuery query = RoomSQLiteQuery.b(3,
                                "SELECT thread_id FROM bralavo_threads WHERE createdAt < ? AND channelId =? ORDER BY createdAt DESC LIMIT ?");
                        query.bindLong(1, createdBefore);
                        query.bindLong(2, channelId);
                        query.bindLong(3, 100);
                        RoomDatabase db = bralaVoDao.__db;
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = DBUtil.query(db, query, false);
                        ArrayList storedIds;
                        try {
                            storedIds = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                            }
                        } finally {
                            cursor.close();
                            query.release();
                        }
                        ArrayList fetchedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (BralaVoThreadWithUserAndComment threadWithComment : (Iterable<BralaVoThreadWithUserAndComment>) items) {
                            fetchedIds.add(Integer.valueOf(threadWithComment.thread.id));
                        }
                        // stored threads missing from the fetched page are removed
                        ArrayList staleIds = CollectionDiffs.diff(storedIds, fetchedIds);
                        if (!staleIds.isEmpty()) {
                            SupportSQLiteStatement statement = InClauseStatements.compile(staleIds,
                                    QueryBuilders.begin(db, "DELETE FROM bralavo_threads WHERE thread_id IN ("), ")", db);
                            // Separate counter, starting at 1, for this statement's 1-based
                            // parameters.
                            int deleteIndex = 1;
                            for (Integer staleId : (ArrayList<Integer>) staleIds) {
                                if (staleId == null) {
                                    statement.bindNull(deleteIndex);
                                } else {
                                    statement.bindLong(deleteIndex, staleId.intValue());
                                }
                                deleteIndex++;
                            }
                            db.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        }
                        // Threads whose fetched copy carries no comment have their stored comments
                        // deleted by thread id. For example, page threads 7 and 9 with a comment
                        // only on 7 pass [9].
                        ArrayList threadsWithoutComment = new ArrayList<>();
                        for (Object item : items) {
                            if (((BralaVoThreadWithUserAndComment) item).comment == null) {
                                threadsWithoutComment.add(item);
                            }
                        }
                        ArrayList threadIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadsWithoutComment, 10));
                        for (BralaVoThreadWithUserAndComment threadWithComment : (ArrayList<BralaVoThreadWithUserAndComment>) threadsWithoutComment) {
                            threadIds.add(Integer.valueOf(threadWithComment.thread.id));
                        }
                        bralaVoDao.deleteCommentsByThreadIds(threadIds);
                    }
                    // Threads are upserted in their own transaction before the comments, which get
                    // a second one, so a failure in the comment upsert leaves the threads written.
                    ArrayList threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BralaVoThreadWithUserAndComment threadWithComment : (Iterable<BralaVoThreadWithUserAndComment>) items) {
                        threads.add(threadWithComment.thread);
                    }
                    RoomDatabase threadsDb = bralaVoDao.__db;
                    threadsDb.beginTransaction();
                    try {
                        BralavoDao.upsertThreads(bralaVoDao, threads);
                        threadsDb.setTransactionSuccessful();
                    } finally {
                        threadsDb.endTransaction();
                    }
                    ArrayList comments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentsWithUser, 10));
                    for (BralaVoCommentWithUser commentWithUser : (ArrayList<BralaVoCommentWithUser>) commentsWithUser) {
                        comments.add(commentWithUser.comment);
                    }
                    RoomDatabase commentsDb = bralaVoDao.__db;
                    commentsDb.beginTransaction();
                    try {
                        BralavoDao.upsertComments(bralaVoDao, comments);
                        commentsDb.setTransactionSuccessful();
                    } finally {
                        commentsDb.endTransaction();
                    }
                    return;
                }
        }
    }

    public BralavoSyncTask(List items, BralaVoStorage store, boolean localOnly, int channelId, long createdBefore) {
        kind = 1;
        this.items = items;
        this.store = store;
        this.localOnly = localOnly;
        this.channelId = channelId;
        this.createdBefore = createdBefore;
    }
}
