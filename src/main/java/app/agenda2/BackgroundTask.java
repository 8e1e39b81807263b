/*
 * Runs one job per instance, picked by kind. Kind 0 scrolls an hours picker to the first
 * RefreshProgress in a list. Kinds 1, 5 and 6 rewrite stored events, friend invitations or quiz
 * responses from an incoming list. Kinds 2 to 4 upsert users along with comments, threads or
 * friends. Any other kind goes to RadialPickerTouch. The two constructors assign payload and owner
 * in opposite argument orders, so each caller must put the objects where its branch casts them.
 */
package app.agenda2;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.component.dao.EventDao;


import app.db.user.UserDB;

import com.quaderel.data.database.model.event.Event;

import app.bralavo.HashUtils;

import app.bralavo.model.BralaVoCommentWithUser;
import app.bralavo.model.BralaVoThread;
import app.bralavo.model.BralaVoThreadWithUserAndComment;

import app.velvelix.BralavoDao;

import app.friends.FriendDb;
import app.friends.FriendInvitationDb;
import app.friends.SolriRelInsertModel;

import app.partner.dao.QuizResponseDao;

import app.quiz.model.QuizAnswerEvent;
import app.quiz.model.QuizResponsesEvent;

import app.quiz.store.QuizResponseDB;

import app.ui.ViewInflater;

import app.user.dao.UserDao;

import app.util.CollectionDiffs;

import com.quaderel.app.ui.widget.hourspicker.HoursPickerLayout;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import kotlin.collections.CollectionsKt;

import h1.d0_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n1.g_2;

import qr.b_2;

/**
 * Runs one of several small jobs, chosen by {@code kind}, on the objects it was given.
 */
public final class BackgroundTask implements Runnable
{
    /**
     * Values 0 to 6 have their own branch; every other value falls through to the radial picker
     * branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a storage or layout object for kinds 0, 1 and 4, the domain object
     * for kinds 2, 5 and 6, a storage for kind 3, and a Boolean array for the default branch.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Takes the owner first and the list second, the reverse of the other constructor.
     */
    public BackgroundTask(final Object o, final List list, final int kind) {
        this.kind = kind;
        this.owner = o;
        this.payload = list;
    }

    public BackgroundTask(final int kind, final Object payload, final Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // n ends up as the scroll target in kind 0, with -1 meaning no RefreshProgress was found.
        // n2 is the first SQL parameter index in kind 5, because parameters are numbered from 1.
        int n = -1;
        int n2 = 1;
        List list2 = null;
        switch (kind) {
            default: {
                // Here payload holds the layout and owner holds the Boolean array, the reverse of
                // how kinds 0, 1 and 4 use the two fields.
                final RadialPickerLayout radialPickerLayout = (RadialPickerLayout)this.payload;
                final Boolean[] array = (Boolean[])this.owner;
                RadialPickerTouch.selectPressedValue(radialPickerLayout, array);
                return;
            }
            case 6: {
                final QuizStorage quizStorage = (QuizStorage)this.payload;
                final QuizResponsesEvent quizResponsesEvent = (QuizResponsesEvent)this.owner;
                b_2.i(quizStorage, "this$0");
                b_2.i(quizResponsesEvent, "$domainBody");
                // The old responses for quizId are deleted before the new ones are inserted, so
                // the stored set matches the event's list instead of growing with each run.
                final QuizResponseDao quizResponsesDao = quizStorage.quizResponsesDao;
                quizResponsesDao.__db.b();
                final d0_2 c = quizResponsesDao.deleteByQuizIdStatement;
                final g_2 a = c.a();
                final int quizId = quizResponsesEvent.quizId;
                a.m(1, quizId);
                // The delete runs between __db.c() and __db.h(). h() and the statement release sit
                // in finally, so they still happen if execution throws.
                quizResponsesDao.__db.c();
                try {
                    a.x();
                    quizResponsesDao.__db.l();
                }
                finally {
                    quizResponsesDao.__db.h();
                    c.c(a);
                }
                final Iterable iterable = quizResponsesEvent.quizResponses;
                b_2.i(iterable, "quizResponses");
                // collectionSizeOrDefault presizes the list to the source's size when it is a
                // Collection, or to 10 otherwise.
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final QuizAnswerEvent quizAnswerEvent : (Iterable<QuizAnswerEvent>) iterable) {
                    b_2.i(quizAnswerEvent, "quizResponseDomainModel");
                    list.add(new QuizResponseDB(quizAnswerEvent.quizAnswerId, quizId, quizAnswerEvent.text));
                }
                quizResponsesDao.insertAll(list);
                return;
            }
            case 5: {
                final FriendsStorage friendsStorage = (FriendsStorage)this.payload;
                final SolriRelInsertModel solriRelInsertModel = (SolriRelInsertModel)this.owner;
                b_2.i(friendsStorage, "this$0");
                b_2.i(solriRelInsertModel, "$insertModel");
                // Users are upserted before invitations, so each invitation's userId already has a
                // user row when the invitations are written.
                friendsStorage.userDao.upsertUsers(solriRelInsertModel.users);
                final app.data.friends.UserDao friendInvitationDao = friendsStorage.friendInvitationDao;
                friendInvitationDao.getClass();
                // Every userId currently stored in friend_invitations is read, so it can be
                // compared with the incoming invitation ids.
                final x_2 b = x_2.b(0, "SELECT userId FROM friend_invitations");
                friendInvitationDao.__db.b();
                final Cursor cursor = androidx.room.util.DBUtil.query(friendInvitationDao.__db, b, false);
                final ArrayList storedIds;
                try {
                    storedIds = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        storedIds.add(cursor.getString(0));
                    }
                }
                finally {
                    // The cursor and query are released in finally even if reading a row throws.
                    cursor.close();
                    b.H();
                }
                final List list3 = solriRelInsertModel.solriRel;
                final ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                final Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    list4.add(((FriendInvitationDb) iterator2.next()).userId);
                }
                // Stored ids and incoming ids go to findRemovedStrings, and whatever ids it
                // returns are deleted.
                final ArrayList removedStrings = CollectionDiffs.findRemovedStrings(storedIds, list4);
                // The delete is skipped when nothing is returned, so no IN clause with zero
                // placeholders is ever compiled.
                if (removedStrings.isEmpty() ^ true) {
                    // One placeholder is appended per id between the prefix and the closing
                    // parenthesis. Each id is then bound in list order.
                    final g_2 statement = ViewInflater.appendPlaceholdersAndCompile(removedStrings,
                            HashUtils.buildPrefix(friendInvitationDao.__db, "DELETE FROM friend_invitations WHERE userId IN ("),
                            ")", friendInvitationDao.__db);
                    // Binding starts at index 1. For ids ["a", null], "a" is bound at 1 through w,
                    // and the null takes the u branch at 2.
                    final Iterator iterator3 = removedStrings.iterator();
                    while (iterator3.hasNext()) {
                        final String s2 = (String) iterator3.next();
                        if (s2 == null) {
                            statement.u(n2);
                        }
                        else {
                            statement.w(n2, s2);
                        }
                        ++n2;
                    }
                    friendInvitationDao.__db.c();
                    try {
                        statement.x();
                        friendInvitationDao.__db.l();
                    }
                    finally {
                        friendInvitationDao.__db.h();
                    }
                }
                // After stale rows are deleted, the full incoming invitation list is inserted.
                friendInvitationDao.insertAll(list3);
                return;
            }
            case 4: {
                final FriendsStorage friendsStorage2 = (FriendsStorage)this.owner;
                final List users = (List)this.payload;
                b_2.i(friendsStorage2, "this$0");
                b_2.i(users, "$users");
                // Users are stored first, then one FriendDb is built per user id and upserted. An
                // empty list upserts nothing in either step.
                friendsStorage2.userDao.upsertUsers(users);
                final ArrayList friends = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (final UserDB user : (List<UserDB>) users) {
                    friends.add(new FriendDb(user.id));
                }
                friendsStorage2.friendDao.upsertFriends(friends);
                return;
            }
            case 3: {
                final BralaVoThreadWithUserAndComment bralaVoThreadWithUserAndComment = (BralaVoThreadWithUserAndComment)this.payload;
                final BralaVoStorage bralaVoStorage = (BralaVoStorage)this.owner;
                b_2.i(bralaVoThreadWithUserAndComment, "$threadWithUserAndComment");
                b_2.i(bralaVoStorage, "this$0");
                final UserDB threadUser = bralaVoThreadWithUserAndComment.threadUser;
                final BralaVoCommentWithUser comment = bralaVoThreadWithUserAndComment.comment;
                final BralaVoThread thread = bralaVoThreadWithUserAndComment.thread;
                final UserDao userDao = bralaVoStorage.userDao;
                final BralavoDao bralaVoDao = bralaVoStorage.bralaVoDao;
                // With no comment, only the thread's author is upserted, and the thread's stored
                // comments are deleted by its id. With a comment, both the thread author and the
                // comment author are upserted in one call, and the comment is saved.
                if (comment == null) {
                    userDao.upsertUser(threadUser);
                    // Users are upserted before the thread, and the thread before its comments.
                    // The thread upsert runs between __db.c() and __db.h(), with h() in finally.
                    bralaVoDao.__db.c();
                    try {
                        BralavoDao.upsertThread(bralaVoDao, thread);
                        bralaVoDao.__db.l();
                    }
                    finally {
                        bralaVoDao.__db.h();
                    }
                    bralaVoDao.deleteCommentsByThreadIds(nr.a_2.C(thread.id));
                }
                else {
                    userDao.upsertUsers(nr.a_2.D(new UserDB[] { threadUser, comment.user }));
                    bralaVoDao.__db.c();
                    try {
                        BralavoDao.upsertThread(bralaVoDao, thread);
                        bralaVoDao.__db.l();
                    }
                    finally {
                        bralaVoDao.__db.h();
                    }
                    bralaVoDao.saveComment(comment.comment);
                }
                return;
            }
            case 2: {
                final BralaVoStorage bralaVoStorage2 = (BralaVoStorage)this.payload;
                final BralaVoCommentWithUser bralaVoCommentWithUser = (BralaVoCommentWithUser)this.owner;
                b_2.i(bralaVoStorage2, "this$0");
                b_2.i(bralaVoCommentWithUser, "$commentWithUser");
                // The comment's user is upserted before the comment is saved.
                bralaVoStorage2.userDao.upsertUser(bralaVoCommentWithUser.user);
                bralaVoStorage2.bralaVoDao.saveComment(bralaVoCommentWithUser.comment);
                return;
            }
            case 1: {
                final EventsStorage eventsStorage = (EventsStorage)this.owner;
                final List list6 = (List)this.payload;
                b_2.i(eventsStorage, "this$0");
                b_2.i(list6, "$events");
                final EventDao eventDao = eventsStorage.eventDao;
                eventDao.getClass();
                // Every stored event_id is read, keeping a null column as a null entry instead of
                // 0.
                final x_2 b2 = x_2.b(0, "SELECT event_id FROM events");
                eventDao.__db.b();
                final Cursor w = androidx.room.util.DBUtil.query(eventDao.__db, b2, false);
                final ArrayList list7;
                try {
                    list7 = new ArrayList(w.getCount());
                    while (w.moveToNext()) {
                        Integer value;
                        if (w.isNull(0)) {
                            value = null;
                        }
                        else {
                            value = w.getInt(0);
                        }
                        list7.add(value);
                    }
                }
                finally {
                    w.close();
                    b2.H();
                }
                final ArrayList list8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list6, 10));
                for (final Event event : (List<Event>) list6) {
                    list8.add(event.eventId);
                }
                // findRemovedIds receives the stored ids and the incoming ids, and the ids it
                // returns are deleted. Deletion happens before upsertAll writes the incoming
                // events.
                eventDao.deleteEventsByIds(CollectionDiffs.findRemovedIds(list7, list8));
                eventDao.upsertAll(list6);
                return;
            }
            case 0: {
                final List list11 = (List)this.payload;
                final HoursPickerLayout hoursPickerLayout = (HoursPickerLayout)this.owner;
                final int default_FLAG = HoursPickerLayout.DEFAULT_FLAG;
                b_2.i(hoursPickerLayout, "this$0");
                final List list12 = list11;
                // A null or empty list leaves list2 null, and the task returns without touching
                // the RecyclerView.
                if (list12 != null && list12.isEmpty() ^ true) {
                    list2 = list12;
                }
                List list13;
                if ((list13 = list2) == null) {
                    return;
                }
                final RecyclerView recyclerView = (RecyclerView) hoursPickerLayout.getHoursRecyclerView();
                // n4 counts the items passed over. For [SyncProgress, SyncProgress,
                // RefreshProgress], the loop breaks with n = 2. If no RefreshProgress is present,
                // n is -1.
                final Iterator iterator4 = list13.iterator();
                int n3 = n;
                int n4 = 0;
                while (true) {
                    n = n3;
                    if (iterator4.hasNext()) {
                        final Object next = iterator4.next();
                        if (next instanceof RefreshProgress) {
                            n = n4;
                            break;
                        }
                        ++n4;
                    }
                    else {
                        n = -1;
                        break;
                    }
                }
                // The index found in the list is used directly as the adapter position.
                recyclerView.scrollToPosition(n);
                return;
            }
        }
    }
}
