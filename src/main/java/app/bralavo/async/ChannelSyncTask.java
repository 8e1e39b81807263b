/*
 * Runs one of two storage jobs chosen by kind. Kind 0 reconciles the stored channels of one
 * component with a supplied channel list: it reads local ids for the request's componentId,
 * deletes the ids CollectionDiffs.diff returns, then upserts every supplied channel inside a
 * transaction. Any other kind deletes the local row for a comment request's commentId and hands
 * the response to a BackgroundTask, the same steps BralaVoResponseTask takes.
 */
package app.bralavo.async;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.agenda2.BackgroundTask;
import app.bralavo.model.BralaVoChannel;
import app.bralavo.model.BralaVoCommentWithUser;
import app.velvelix.BralavoDao;
import requests.CommentRequest;
import app.bralavo.request.BralaVoRequest;
import app.util.CollectionDiffs;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import h1.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSyncTask implements Runnable {
    public final int kind;
    public final BralaVoStorage repository;
    /**
     * With kind 0 body is a BralaVoRequest and payload a List of BralaVoChannel; otherwise a
     * CommentRequest and a BralaVoCommentWithUser.
     */
    public final Object body;
    public final Object payload;

    /**
     * Casts happen only in run, so a body or payload that does not match kind fails there with a
     * ClassCastException.
     */
    public ChannelSyncTask(BralaVoStorage bralaVoStorage, Object body, Object payload, int kind) {
        this.kind = kind;
        this.repository = bralaVoStorage;
        this.body = body;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BralaVoStorage bralaVoStorage = this.repository;
        Object payload = this.payload;
        Object body = this.body;
        switch (kind) {
            case 0:
                {
                    BralaVoRequest bralaVoRequest = (BralaVoRequest) body;
                    List remoteChannels = (List) payload;
                    Intrinsics.checkNotNullParameter(bralaVoStorage, "this$0");
                    Intrinsics.checkNotNullParameter(bralaVoRequest, "$domainBody");
                    BralavoDao bralavoDao = bralaVoStorage.bralaVoDao;
                    // The SQL has one placeholder, filled with the request's componentId, so only
                    // that component's channels are compared.
                    x_2 query = x_2.b(1, "SELECT id FROM bralavo_channels WHERE componentId=?");
                    query.c(1, bralaVoRequest.componentId);
                    RoomDatabase roomDatabase = bralavoDao.database;
                    // Room throws here if this thread is inside a suspending transaction, since
                    // the query below blocks.
                    roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
                    ArrayList localIds;
                    try {
                        // A null id column is kept as a null entry rather than skipped, so
                        // localIds has one entry per row.
                        localIds = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            localIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                        }
                    } finally {
                        cursor.close();
                        query.H();
                    }
                    Intrinsics.checkNotNullExpressionValue(remoteChannels, "remoteChannels");
                    // collectionSizeOrDefault gives a Collection's size and 10 otherwise, so a
                    // list of 4 channels sizes the array at 4.
                    ArrayList remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteChannels, 10));
                    Iterator it = remoteChannels.iterator();
                    while (it.hasNext()) {
                        remoteIds.add(Integer.valueOf(((BralaVoChannel) it.next()).id));
                    }
                    // channels stored locally that the server no longer returns
                    ArrayList diff = CollectionDiffs.diff(localIds, remoteIds);
                    if (!diff.isEmpty()) {
                        bralavoDao.deleteChannels(diff);
                    }
                    // Only the upsert is inside this transaction; the delete already ran outside
                    // it, so if upsertChannels throws, endTransaction rolls back the upsert while
                    // the deleted channels stay gone.
                    roomDatabase.beginTransaction();
                    try {
                        BralavoDao.upsertChannels(bralavoDao, remoteChannels);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                    return;
                }
            default:
                {
                    // Unlike BralaVoResponseTask, the row id to delete comes from the request's
                    // commentId.
                    CommentRequest commentRequest = (CommentRequest) body;
                    BralaVoCommentWithUser threadResponse = (BralaVoCommentWithUser) payload;
                    Intrinsics.checkNotNullParameter(bralaVoStorage, "this$0");
                    Intrinsics.checkNotNullParameter(commentRequest, "$domainBody");
                    // The local comment row is deleted first, then the response is stored by a
                    // separate task on the database executor, so the two steps are not atomic.
                    bralaVoStorage.bralaVoDao.deleteThreadById(commentRequest.commentId);
                    Intrinsics.checkNotNullExpressionValue(threadResponse, "response");
                    bralaVoStorage.database.execute(new BackgroundTask(2, bralaVoStorage, threadResponse));
                    return;
                }
        }
    }
}
