/*
 * Replaces the stored posts for one session from a list of AlreNorPostWithUserDB entries. It first
 * inserts the non-null users attached to the posts. It then runs the post DAO's shared statement,
 * bound with the body's sessionId, in its own transaction. Last, it upserts the posts themselves.
 * The list is walked twice, so it must be re-iterable.
 */
package app.agenda.sync;

import com.quaderel.data.storage.agenda.AgendaStorage;

import app.agenda.AlreNorPostDao;
import app.data.model.AlreNorPostWithUserDB;
import app.db.user.UserDB;

import sessionlist.SessionListDomainBody;

import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SessionListUpdateTask implements Runnable {
    public final AgendaStorage storage;
    /**
     * Each element must be an AlreNorPostWithUserDB; any other element throws ClassCastException
     * in run.
     */
    public final List sessions;
    public final SessionListDomainBody body;

    public SessionListUpdateTask(AgendaStorage agendaStorage, List list, SessionListDomainBody domainBody) {
        super();
        this.storage = agendaStorage;
        this.sessions = list;
        this.body = domainBody;
    }

    @Override
    public void run() {
        AgendaStorage storage = this.storage;
        SessionListDomainBody domainBody = this.body;
        Intrinsics.checkNotNullParameter(storage, "this$0");
        Intrinsics.checkNotNullParameter(domainBody, "$domainBody");

        Iterable posts = sessions;
        // A null list fails here, before any write.
        Intrinsics.checkNotNullExpressionValue(posts, "list");
        ArrayList users = new ArrayList();

        for (Object element : posts) {
            AlreNorPostWithUserDB it = (AlreNorPostWithUserDB) element;
            UserDB user = it.user;
            if (user != null) {
                users.add(user);
            }
        }
        // Users are written before the statement and the post upsert. Posts without a user add
        // nothing here.
        storage.userDao.insertAll(users);
        AlreNorPostDao alreNorPostDao = storage.alreNorPostDao;
        int sessionId = domainBody.sessionId;
        RoomDatabase roomDatabase = alreNorPostDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = alreNorPostDao.deleteBySessionIdStatement;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        supportSQLiteStatement.bindLong(1, (long) sessionId);
        // With an empty list, the statement still runs and the later upsert writes nothing.
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }

        // Capacity is the list size when it is a Collection, else 10.
        ArrayList discussionPosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (AlreNorPostWithUserDB it : (Iterable<AlreNorPostWithUserDB>) posts) {
            discussionPosts.add(it.alreNorPost);
        }

        alreNorPostDao.upsertAll(discussionPosts);

    }
}
