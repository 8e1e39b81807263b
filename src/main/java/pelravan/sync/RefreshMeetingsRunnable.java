/*
 * Brings the meetings stored for one componentId in line with a remote batch, and queues reminder
 * changes into a list the caller passes in. run() first reads the stored meeting ids and deletes
 * those the remote batch lacks. It then stores the remote users and meetings. Next it reads back
 * the rescheduled meetings, then the accepted ones, for the same componentId, building each row
 * and its user lists in two cursor passes. The caller's list gets RemoveMeetingReminder entries
 * for deleted and rescheduled meetings and SetMeetingReminder entries for accepted ones, in that
 * order, after whatever it already held.
 */
package pelravan.sync;

import android.database.Cursor;

import app.pelravan.query.UserDao;
import app.pelravan.request.LoadPelraVanMeetingsDomainBody;
import app.db.core.TagDB;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel;

import converters.Converters;

import kotlin.collections.CollectionsKt;

import com.quaderel.domain.pelravan.model.PelraVanType;
import meetingdomain.RemoveMeetingReminder;
import meetingdomain.SetMeetingReminder;

import h1.t_2;
import h1.x_2;

import androidx.room.util.DBUtil;

import collections.CollectionDiffs;

import com.quaderel.data.database.model.meetings.Meeting;
import com.quaderel.data.database.model.meetings.MeetingWithUsersDB;
import com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers;

import p.b_2;

import w4.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All four inputs are set once by the constructor, and run() keeps no other state between calls,
 * so running it twice repeats the sync and appends the reminder entries a second time.
 */
public final class RefreshMeetingsRunnable implements Runnable {
    public final PelraVanStorage pelraVanStorage;
    public final LoadPelraVanMeetingsDomainBody domainBody;
    public final RemoteMeetingsWithUsers remoteMeetingsWithUsers;
    /**
     * This list belongs to the caller, and run() only appends to it with addAll, never clearing
     * it. It is a raw list that ends up holding both RemoveMeetingReminder and SetMeetingReminder
     * objects.
     */
    public final List meetingReminderUpdates;

    public RefreshMeetingsRunnable(PelraVanStorage pelraVanStorage, LoadPelraVanMeetingsDomainBody loadPelraVanMeetingsDomainBody, RemoteMeetingsWithUsers remoteMeetingsWithUsers, List meetingReminderUpdates) {
        this.pelraVanStorage = pelraVanStorage;
        this.domainBody = loadPelraVanMeetingsDomainBody;
        this.remoteMeetingsWithUsers = remoteMeetingsWithUsers;
        this.meetingReminderUpdates = meetingReminderUpdates;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PelraVanStorage pelraVanStorage = this.pelraVanStorage;
        LoadPelraVanMeetingsDomainBody loadPelraVanMeetingsDomainBody = this.domainBody;
        RemoteMeetingsWithUsers remoteMeetingsWithUsers = this.remoteMeetingsWithUsers;
        List list = this.meetingReminderUpdates;
        // Every meeting query and write here goes through this UserDao and its db field; only the
        // user insert uses pelraVanUserDao.
        UserDao userDao = pelraVanStorage.meetingDao;
        // The single placeholder is bound on the next line to the componentId, so only this
        // component's meeting ids are read.
        x_2 roomSQLiteQuery = x_2.b(1, "SELECT meeting_id FROM bm_meetings WHERE componentId = ?");
        roomSQLiteQuery.c(1, loadPelraVanMeetingsDomainBody.componentId);
        t_2 roomDatabase = userDao.db;
        roomDatabase.b();
        // The cursor and query are released in the finally block, so both are closed even if
        // reading a row throws.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        ArrayList storedIds;
        try {
            storedIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer num = null;
                // A NULL meeting_id is kept as a null element rather than skipped, so storedIds
                // has exactly one entry per stored row.
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
                storedIds.add(num);
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.H();
        }
        List meetings = remoteMeetingsWithUsers.meetings;
        // collectionSizeOrDefault returns the list's size and falls back to 10 only for
        // non-collections, so the ArrayList starts with room for one id per remote meeting.
        ArrayList remoteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(meetings, 10));
        Iterator meetingIterator = meetings.iterator();
        while (meetingIterator.hasNext()) {
            // Meeting.id is an int, so remoteIds never holds null, unlike storedIds.
            remoteIds.add(Integer.valueOf(((Meeting) meetingIterator.next()).id));
        }
        // Stored meetings missing from the remote list are deleted and lose their reminders.
        ArrayList removedIds = CollectionDiffs.difference(storedIds, remoteIds);
        // Example: stored ids [1, 2, 3] and remote ids [2, 3, 4] give removedIds [1]. Meeting 1 is
        // deleted here, and meeting 4 arrives with the insert below.
        userDao.deleteMeetings(removedIds);
        // Users are written before meetings, the same order SaveMeetingsRunnable uses. The delete
        // above only touches ids the remote batch lacks, so it cannot remove a meeting this insert
        // is about to write.
        pelraVanStorage.pelraVanUserDao.insertUsers(remoteMeetingsWithUsers.users);
        userDao.insertMeetings(meetings);
        ArrayList removedReminders = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedIds, 10));
        Iterator removedIterator = removedIds.iterator();
        while (removedIterator.hasNext()) {
            // Each removed id becomes one RemoveMeetingReminder, so removedReminders has the same
            // length and order as removedIds.
            removedReminders.add(new RemoveMeetingReminder(((Number) removedIterator.next()).intValue()));
        }
        list.addAll(removedReminders);
        // This read runs after the inserts, so it sees the freshly stored remote meetings whose
        // status column holds the literal 'rescheduled'.
        x_2 rescheduledQuery = x_2.b(1, "SELECT * FROM bm_meetings WHERE componentId = ? AND status = 'rescheduled' ");
        rescheduledQuery.c(1, loadPelraVanMeetingsDomainBody.componentId);
        roomDatabase.b();
        // The read sits between roomDatabase.c() and roomDatabase.h() in the finally block, and
        // roomDatabase.l() is reached only after every row has become a MeetingWithUsersDB.
        roomDatabase.c();
        ArrayList rescheduledMeetings;
        try {
            cursor = DBUtil.query(roomDatabase, rescheduledQuery, true);
            try {
                int meetingIdIndex = f_2.l(cursor, "meeting_id");
                int componentIdIndex = f_2.l(cursor, "componentId");
                int meetingSessionIdIndex = f_2.l(cursor, "meetingSessionId");
                int fromUserIdIndex = f_2.l(cursor, "fromUserId");
                int toUserIdIndex = f_2.l(cursor, "toUserId");
                int statusIndex = f_2.l(cursor, "status");
                int startTimestampIndex = f_2.l(cursor, "startTimestamp");
                int endTimestampIndex = f_2.l(cursor, "endTimestamp");
                int messageIndex = f_2.l(cursor, "message");
                int customPlaceNameIndex = f_2.l(cursor, "customPlaceName");
                int pelraVanTypeIndex = f_2.l(cursor, "pelraVanType");
                int placeIdIndex = f_2.l(cursor, "place_id");
                int placeTitleIndex = f_2.l(cursor, "place_title");
                int placePriorityIndex = f_2.l(cursor, "place_priority");
                int placeColorHexIndex = f_2.l(cursor, "place_colorHex");
                // toUsers collects toUserId values and fromUsers collects fromUserId values as
                // keys, and the first pass below pairs each key with a new empty list without
                // building any meeting.
                b_2 toUsers = new b_2();
                p.b_2 fromUsers = new b_2();
                while (cursor.moveToNext()) {
                    String toUserId = cursor.getString(toUserIdIndex);
                    ArrayList toUserList = (ArrayList) toUsers.getOrDefault(toUserId, null);
                    // A repeated user id finds its list already present, so each distinct id is
                    // put once. For example, three rows all sent to user u1 leave a single u1 key
                    // in toUsers.
                    if (toUserList == null) {
                        toUserList = new ArrayList();
                        toUsers.put(toUserId, toUserList);
                    }
                    String fromUserId = cursor.getString(fromUserIdIndex);
                    ArrayList fromUserList = (ArrayList) fromUsers.getOrDefault(fromUserId, null);
                    if (fromUserList == null) {
                        fromUserList = new ArrayList();
                        fromUsers.put(fromUserId, fromUserList);
                    }
                }
                // This rewinds to before the first row so the second loop walks every row again.
                // Without it, moveToNext would return false at once and the result would be empty.
                cursor.moveToPosition(-1);
                // fetchUsers gets both key sets before any row is built, so the second pass can
                // read each id's list back from the same toUsers and fromUsers objects.
                userDao.fetchUsers(toUsers);
                userDao.fetchUsers(fromUsers);
                rescheduledMeetings = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Meeting meeting = null;
                    // A meeting object is built if any column is non-null; a row with all columns
                    // null yields a MeetingWithUsersDB holding a null meeting.
                    if (!cursor.isNull(meetingIdIndex) || !cursor.isNull(componentIdIndex) || !cursor.isNull(meetingSessionIdIndex) || !cursor.isNull(fromUserIdIndex) || !cursor.isNull(toUserIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(startTimestampIndex) || !cursor.isNull(endTimestampIndex) || !cursor.isNull(messageIndex) || !cursor.isNull(customPlaceNameIndex) || !cursor.isNull(pelraVanTypeIndex) || !cursor.isNull(placeIdIndex) || !cursor.isNull(placeTitleIndex) || !cursor.isNull(placePriorityIndex) || !cursor.isNull(placeColorHexIndex)) {
                        // The two int columns are read straight with getInt, while the nullable
                        // columns are checked with isNull first and become a boxed null. For
                        // example, a NULL endTimestamp gives a null Long, not 0.
                        int meetingId = cursor.getInt(meetingIdIndex);
                        int meetingComponentId = cursor.getInt(componentIdIndex);
                        Integer meetingSessionId = cursor.isNull(meetingSessionIdIndex) ? null : Integer.valueOf(cursor.getInt(meetingSessionIdIndex));
                        String fromUserId = cursor.getString(fromUserIdIndex);
                        String toUserId = cursor.getString(toUserIdIndex);
                        String statusValue = cursor.getString(statusIndex);
                        // Status and pelraVanType are stored as text and are turned into their
                        // domain types through Converters.
                        PelraVanMeetingStatusDomainModel status = Converters.toMeetingStatus(statusValue);
                        Long startTimestamp = cursor.isNull(startTimestampIndex) ? null : Long.valueOf(cursor.getLong(startTimestampIndex));
                        Long endTimestamp = cursor.isNull(endTimestampIndex) ? null : Long.valueOf(cursor.getLong(endTimestampIndex));
                        String message = cursor.getString(messageIndex);
                        String customPlaceName = cursor.getString(customPlaceNameIndex);
                        PelraVanType pelraVanType = Converters.toPelraVanType(cursor.getString(pelraVanTypeIndex));
                        TagDB tagDB = null;
                        // The place tag is built only if at least one of its four columns is
                        // non-null. A meeting whose place columns are all NULL keeps tagDB null.
                        if (!cursor.isNull(placeIdIndex) || !cursor.isNull(placeTitleIndex) || !cursor.isNull(placePriorityIndex) || !cursor.isNull(placeColorHexIndex)) {
                            int placeId = cursor.getInt(placeIdIndex);
                            String placeTitle = cursor.getString(placeTitleIndex);
                            int placePriority = cursor.getInt(placePriorityIndex);
                            // TagDB takes priority before title, the reverse of the order in which
                            // the columns are read above.
                            tagDB = new TagDB(placeId, placePriority, placeTitle, cursor.getString(placeColorHexIndex));
                        }
                        meeting = new Meeting(meetingId, meetingComponentId, meetingSessionId, fromUserId, toUserId, status, startTimestamp, endTimestamp, message, tagDB, customPlaceName, pelraVanType);
                    }
                    // A missing map entry falls back to an empty list, so every MeetingWithUsersDB
                    // gets non-null user lists.
                    ArrayList toUserList = (ArrayList) toUsers.getOrDefault(cursor.getString(toUserIdIndex), null);
                    if (toUserList == null) {
                        toUserList = new ArrayList();
                    }
                    ArrayList fromUserList = (ArrayList) fromUsers.getOrDefault(cursor.getString(fromUserIdIndex), null);
                    if (fromUserList == null) {
                        fromUserList = new ArrayList();
                    }
                    // Each row yields one MeetingWithUsersDB in cursor order, so
                    // rescheduledMeetings ends with getCount() entries.
                    rescheduledMeetings.add(new MeetingWithUsersDB(meeting, toUserList, fromUserList));
                }
                roomDatabase.l();
            } finally {
                cursor.close();
                rescheduledQuery.H();
            }
        } finally {
            roomDatabase.h();
        }
        ArrayList rescheduledReminders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rescheduledMeetings, 10));
        Iterator rescheduledIterator = rescheduledMeetings.iterator();
        while (rescheduledIterator.hasNext()) {
            // Only the meeting id is used. Every rescheduled meeting has its reminder queued for
            // removal, whether or not a reminder was set.
            rescheduledReminders.add(new RemoveMeetingReminder(((MeetingWithUsersDB) rescheduledIterator.next()).meeting.id));
        }
        list.addAll(rescheduledReminders);
        // This repeats the rescheduled read with status 'accepted'. The two blocks differ only in
        // the status filter and in the reminder built from their result.
        x_2 acceptedQuery = x_2.b(1, "SELECT * FROM bm_meetings WHERE componentId = ? AND status = 'accepted' ");
        acceptedQuery.c(1, loadPelraVanMeetingsDomainBody.componentId);
        roomDatabase.b();
        roomDatabase.c();
        ArrayList acceptedMeetings;
        try {
            cursor = DBUtil.query(roomDatabase, acceptedQuery, true);
            try {
                int meetingIdIndex = f_2.l(cursor, "meeting_id");
                int componentIdIndex = f_2.l(cursor, "componentId");
                int meetingSessionIdIndex = f_2.l(cursor, "meetingSessionId");
                int fromUserIdIndex = f_2.l(cursor, "fromUserId");
                int toUserIdIndex = f_2.l(cursor, "toUserId");
                int statusIndex = f_2.l(cursor, "status");
                int startTimestampIndex = f_2.l(cursor, "startTimestamp");
                int endTimestampIndex = f_2.l(cursor, "endTimestamp");
                int messageIndex = f_2.l(cursor, "message");
                int customPlaceNameIndex = f_2.l(cursor, "customPlaceName");
                int pelraVanTypeIndex = f_2.l(cursor, "pelraVanType");
                int placeIdIndex = f_2.l(cursor, "place_id");
                int placeTitleIndex = f_2.l(cursor, "place_title");
                int placePriorityIndex = f_2.l(cursor, "place_priority");
                int placeColorHexIndex = f_2.l(cursor, "place_colorHex");
                b_2 toUsers = new b_2();
                p.b_2 fromUsers = new b_2();
                while (cursor.moveToNext()) {
                    String toUserId = cursor.getString(toUserIdIndex);
                    ArrayList toUserList = (ArrayList) toUsers.getOrDefault(toUserId, null);
                    if (toUserList == null) {
                        toUserList = new ArrayList();
                        toUsers.put(toUserId, toUserList);
                    }
                    String fromUserId = cursor.getString(fromUserIdIndex);
                    ArrayList fromUserList = (ArrayList) fromUsers.getOrDefault(fromUserId, null);
                    if (fromUserList == null) {
                        fromUserList = new ArrayList();
                        fromUsers.put(fromUserId, fromUserList);
                    }
                }
                // This is the same rewind as in the rescheduled read, needed so the second pass
                // starts again from the first row.
                cursor.moveToPosition(-1);
                userDao.fetchUsers(toUsers);
                userDao.fetchUsers(fromUsers);
                acceptedMeetings = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Meeting meeting = null;
                    if (!cursor.isNull(meetingIdIndex) || !cursor.isNull(componentIdIndex) || !cursor.isNull(meetingSessionIdIndex) || !cursor.isNull(fromUserIdIndex) || !cursor.isNull(toUserIdIndex) || !cursor.isNull(statusIndex) || !cursor.isNull(startTimestampIndex) || !cursor.isNull(endTimestampIndex) || !cursor.isNull(messageIndex) || !cursor.isNull(customPlaceNameIndex) || !cursor.isNull(pelraVanTypeIndex) || !cursor.isNull(placeIdIndex) || !cursor.isNull(placeTitleIndex) || !cursor.isNull(placePriorityIndex) || !cursor.isNull(placeColorHexIndex)) {
                        int meetingId = cursor.getInt(meetingIdIndex);
                        int meetingComponentId = cursor.getInt(componentIdIndex);
                        Integer meetingSessionId = cursor.isNull(meetingSessionIdIndex) ? null : Integer.valueOf(cursor.getInt(meetingSessionIdIndex));
                        String fromUserId = cursor.getString(fromUserIdIndex);
                        String toUserId = cursor.getString(toUserIdIndex);
                        String statusValue = cursor.getString(statusIndex);
                        PelraVanMeetingStatusDomainModel status = Converters.toMeetingStatus(statusValue);
                        Long startTimestamp = cursor.isNull(startTimestampIndex) ? null : Long.valueOf(cursor.getLong(startTimestampIndex));
                        Long endTimestamp = cursor.isNull(endTimestampIndex) ? null : Long.valueOf(cursor.getLong(endTimestampIndex));
                        String message = cursor.getString(messageIndex);
                        String customPlaceName = cursor.getString(customPlaceNameIndex);
                        PelraVanType pelraVanType = Converters.toPelraVanType(cursor.getString(pelraVanTypeIndex));
                        TagDB tagDB = null;
                        if (!cursor.isNull(placeIdIndex) || !cursor.isNull(placeTitleIndex) || !cursor.isNull(placePriorityIndex) || !cursor.isNull(placeColorHexIndex)) {
                            int placeId = cursor.getInt(placeIdIndex);
                            String placeTitle = cursor.getString(placeTitleIndex);
                            int placePriority = cursor.getInt(placePriorityIndex);
                            tagDB = new TagDB(placeId, placePriority, placeTitle, cursor.getString(placeColorHexIndex));
                        }
                        meeting = new Meeting(meetingId, meetingComponentId, meetingSessionId, fromUserId, toUserId, status, startTimestamp, endTimestamp, message, tagDB, customPlaceName, pelraVanType);
                    }
                    ArrayList toUserList = (ArrayList) toUsers.getOrDefault(cursor.getString(toUserIdIndex), null);
                    if (toUserList == null) {
                        toUserList = new ArrayList();
                    }
                    ArrayList fromUserList = (ArrayList) fromUsers.getOrDefault(cursor.getString(fromUserIdIndex), null);
                    if (fromUserList == null) {
                        fromUserList = new ArrayList();
                    }
                    acceptedMeetings.add(new MeetingWithUsersDB(meeting, toUserList, fromUserList));
                }
                roomDatabase.l();
            } finally {
                cursor.close();
                acceptedQuery.H();
            }
        } finally {
            roomDatabase.h();
        }
        ArrayList acceptedReminders = new ArrayList(CollectionsKt.collectionSizeOrDefault(acceptedMeetings, 10));
        Iterator acceptedIterator = acceptedMeetings.iterator();
        while (acceptedIterator.hasNext()) {
            // Accepted meetings are mapped whole to a domain model through DataModelMapper,
            // because SetMeetingReminder takes that model rather than just an id.
            acceptedReminders.add(new SetMeetingReminder(DataModelMapper.toPelraVanMeetingDomainModel((MeetingWithUsersDB) acceptedIterator.next())));
        }
        // Added last, so in the caller's list these set entries follow the removal entries for
        // deleted and rescheduled meetings from this run.
        list.addAll(acceptedReminders);
    }
}
