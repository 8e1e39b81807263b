/*
 * Runs one of two write jobs chosen by kind, with owner and payload typed as Object and cast in
 * each branch. Kind 0 takes an AgendaStorage and a session list, upserts the sessions, and
 * replaces the my-session rows for componentId in one transaction. Any other kind takes a
 * GeneralScheduleStorage and an AgendaSessionInsertModel and syncs event days, sessions,
 * attachments, tickets and speaker joins for componentId. For sessions, attachments and tickets it
 * reads the stored ids, computes stale ids with CollectionDiffs.difference against the incoming
 * ids, deletes those in one statement, and then upserts. Each delete runs in its own transaction.
 */
package app.agenda.sync;

import android.database.Cursor;

import app.agenda.AgendaDao;
import app.agenda.MySessionDao;
import app.agenda.SessionAttachmentDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;
import app.data.model.AgendaSessionInsertModel;
import app.data.model.DalteDexDB;
import app.data.model.SessionAttachmentDB;
import app.data.model.SessionDB;

import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import app.bralavo.HashUtils;

import kotlin.collections.CollectionsKt;

import statements.ViewInflater;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import diffs.CollectionDiffs;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SessionUpsertTask implements Runnable {
    /**
     * An AgendaStorage for kind 0 and a GeneralScheduleStorage for any other kind. A mismatch
     * throws ClassCastException in run.
     */
    public final Object owner;
    /**
     * A List of sessions for kind 0, otherwise an AgendaSessionInsertModel.
     */
    public final Object payload;
    public final int componentId;
    public final int kind;

    public SessionUpsertTask(Object it, Object payload, int componentId, int kind) {
        super();
        this.kind = kind;
        this.owner = it;
        this.componentId = componentId;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AgendaStorage agendaStorage = (AgendaStorage) this.owner;
                List sessionsToUpsert = (List) this.payload;
                Intrinsics.checkNotNullParameter(agendaStorage, "this$0");
                Intrinsics.checkNotNullParameter(sessionsToUpsert, "$sessionsToUpsert");
                // The upsert is issued first on its own. Only replaceMySessions runs inside the
                // transaction opened below.
                agendaStorage.sessionDao.upsertAll(sessionsToUpsert);
                int componentId = this.componentId;
                MySessionDao mySessionDao = agendaStorage.mySessionDao;
                RoomDatabase roomDatabase = mySessionDao.database;
                roomDatabase.beginTransaction();
                try {
                    MySessionDao.replaceMySessions(mySessionDao, componentId, sessionsToUpsert);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }

            }
            break;
            default: {
                GeneralScheduleStorage generalScheduleStorage = (GeneralScheduleStorage) this.owner;
                AgendaSessionInsertModel model = (AgendaSessionInsertModel) this.payload;
                Intrinsics.checkNotNullParameter(generalScheduleStorage, "this$0");
                Intrinsics.checkNotNullParameter(model, "$agendaSessionInsertModel");
                int componentId = this.componentId;
                generalScheduleStorage.eventDayDao.upsertAll(model.eventDays);

                // Sessions: delete the component's stored sessions that are no longer present, then upsert.
                AgendaDao agendaDao = generalScheduleStorage.sessionDao;
                // One bound argument, componentId, selects every session id stored for the
                // component before this run changes anything.
                RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.obtain(1, "SELECT session_id FROM sessions WHERE agendaComponentId=?");
                roomSQLiteQuery.bindLong(1, (long) componentId);
                RoomDatabase roomDatabase = agendaDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                // The cursor is closed and the query released in finally, whether or not reading
                // the rows throws.
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL session_id is kept as null rather than read as a number, so it
                        // can be bound as NULL in the delete below.
                        arrayList.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }

                List<SessionDB> sessions = model.sessions;
                // Incoming ids in model order; capacity is the list size, or 10 for a
                // non-Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
                for (SessionDB it : sessions) {
                    arrayList2.add(Integer.valueOf(it.id));
                }

                // Stored ids go first and incoming ids second.
                ArrayList<Integer> staleSessionIds = CollectionDiffs.difference(arrayList, arrayList2);
                // When nothing is stale, no delete statement is compiled or run.
                if (!staleSessionIds.isEmpty()) {
                    // The binding loop below assumes the compiled statement has one parameter per
                    // stale id, in list order.
                    SupportSQLiteStatement compiledStatement = ViewInflater.compileWithPlaceholders(staleSessionIds, HashUtils.queryBuilder(roomDatabase, "DELETE FROM sessions WHERE session_id IN ("), ")", roomDatabase);
                    // Parameters are 1-based. For stale ids [5, null, 9] this binds 5 at 1, NULL
                    // at 2 and 9 at 3.
                    int index = 1;
                    for (Integer id : staleSessionIds) {
                        if (id == null) {
                            compiledStatement.bindNull(index);
                        } else {
                            compiledStatement.bindLong(index, id.intValue());
                        }
                        index += 1;
                    }

                    roomDatabase.beginTransaction();
                    try {
                        compiledStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }

                }
                // Runs after the delete, and writes every incoming session whether new or already
                // stored.
                agendaDao.upsertAll(sessions);

                // Attachments: same replace pattern, scoped to the component's sessions.
                SessionAttachmentDao sessionAttachmentDao = generalScheduleStorage.sessionAttachmentDao;
                // Runs after the session rows were written, so the LEFT JOIN sees the current
                // sessions. An attachment whose session row is missing gets a NULL
                // agendaComponentId, fails the WHERE test, and is not selected.
                RoomSQLiteQuery roomSQLiteQuery2 = RoomSQLiteQuery.obtain(1, "SELECT session_attachment_id FROM session_attachments LEFT JOIN sessions ON sessions.session_id = session_attachments.agendaSessionId WHERE agendaComponentId = ?");
                roomSQLiteQuery2.bindLong(1, (long) componentId);
                RoomDatabase roomDatabase2 = sessionAttachmentDao.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor cursor2 = DBUtil.query(roomDatabase2, roomSQLiteQuery2, false);
                ArrayList arrayList3;
                try {
                    arrayList3 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList3.add(cursor2.isNull(0) ? null : Integer.valueOf(cursor2.getInt(0)));
                    }
                } finally {
                    cursor2.close();
                    roomSQLiteQuery2.release();
                }

                List<SessionAttachmentDB> attachments = model.attachments;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                for (SessionAttachmentDB it : attachments) {
                    arrayList4.add(Integer.valueOf(it.id));
                }

                // Same stale-id rule, empty-list skip and 1-based binding as for sessions.
                ArrayList<Integer> staleAttachmentIds = CollectionDiffs.difference(arrayList3, arrayList4);
                if (!staleAttachmentIds.isEmpty()) {
                    SupportSQLiteStatement compiledStatement2 = ViewInflater.compileWithPlaceholders(staleAttachmentIds, HashUtils.queryBuilder(roomDatabase2, "DELETE FROM session_attachments WHERE session_attachment_id IN ("), ")", roomDatabase2);
                    int index2 = 1;
                    for (Integer id2 : staleAttachmentIds) {
                        if (id2 == null) {
                            compiledStatement2.bindNull(index2);
                        } else {
                            compiledStatement2.bindLong(index2, id2.intValue());
                        }
                        index2 += 1;
                    }

                    roomDatabase2.beginTransaction();
                    try {
                        compiledStatement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }

                }
                // Every incoming attachment is written after the stale ones are gone.
                sessionAttachmentDao.upsertAll(attachments);

                // Tickets: same replace pattern, scoped to the component's sessions.
                SessionTicketDao sessionTicketDao = generalScheduleStorage.sessionTicketDao;
                // Same join rule as for attachments: a ticket is selected only while its
                // agendaSessionId matches a stored session in componentId.
                RoomSQLiteQuery roomSQLiteQuery3 = RoomSQLiteQuery.obtain(1, "SELECT session_ticket_id FROM session_tickets LEFT JOIN sessions ON sessions.session_id = session_tickets.agendaSessionId WHERE agendaComponentId = ?");
                roomSQLiteQuery3.bindLong(1, (long) componentId);
                RoomDatabase roomDatabase3 = sessionTicketDao.database;
                roomDatabase3.assertNotSuspendingTransaction();
                Cursor cursor3 = DBUtil.query(roomDatabase3, roomSQLiteQuery3, false);
                ArrayList arrayList5;
                try {
                    arrayList5 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList5.add(cursor3.isNull(0) ? null : Integer.valueOf(cursor3.getInt(0)));
                    }
                } finally {
                    cursor3.close();
                    roomSQLiteQuery3.release();
                }

                List<DalteDexDB> tickets = model.tickets;
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                for (DalteDexDB it : tickets) {
                    arrayList6.add(Integer.valueOf(it.id));
                }

                // Stale ticket ids are deleted in one statement, and then all incoming tickets are
                // upserted.
                ArrayList<Integer> staleTicketIds = CollectionDiffs.difference(arrayList5, arrayList6);
                if (!staleTicketIds.isEmpty()) {
                    SupportSQLiteStatement compiledStatement3 = ViewInflater.compileWithPlaceholders(staleTicketIds, HashUtils.queryBuilder(roomDatabase3, "DELETE FROM session_tickets WHERE session_ticket_id IN ("), ")", roomDatabase3);
                    int index3 = 1;
                    for (Integer id3 : staleTicketIds) {
                        if (id3 == null) {
                            compiledStatement3.bindNull(index3);
                        } else {
                            compiledStatement3.bindLong(index3, id3.intValue());
                        }
                        index3 += 1;
                    }

                    roomDatabase3.beginTransaction();
                    try {
                        compiledStatement3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }

                }
                sessionTicketDao.upsertAll(tickets);

                // Joins are always cleared for componentId, but speakers and speaker categories
                // are upserted only when the model carries joins.
                List speakerSessionJoin = model.speakerSessionJoin;
                SessionSpeakerJoinDao sessionSpeakerJoinDao = generalScheduleStorage.speakerSessionJoinDao;
                // Example: a model with no joins only runs deleteByComponentId and writes no
                // speakers or categories.
                if (speakerSessionJoin.isEmpty()) {
                    sessionSpeakerJoinDao.deleteByComponentId(componentId);
                } else {
                    generalScheduleStorage.speakerDao.upsertAll(model.speakers);
                    generalScheduleStorage.speakerCategoryDao.upsertAll(model.speakerCategories);
                    // The delete runs before the join upsert, so the joins written next are not
                    // removed by it.
                    sessionSpeakerJoinDao.deleteByComponentId(componentId);
                    sessionSpeakerJoinDao.upsertAll(speakerSessionJoin);
                }

            }
            break;
        }
    }
}
