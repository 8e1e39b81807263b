/*
 * Brings the stored meeting sessions for one componentId in line with a remote list. It reads the
 * stored session ids and deletes those the remote list lacks with one bound DELETE statement. Then
 * it inserts every remote session. Unlike the meeting refresh, no reminder list is involved and no
 * users are stored.
 */
package pelravan.sync;

import android.database.Cursor;

import app.pelravan.query.MeetingSessionDao;
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import kotlin.collections.CollectionsKt;

import h1.t_2;
import h1.x_2;

import androidx.room.util.DBUtil;

import n1.g_2;

import helpers.ViewInflater;

import app.bralavo.HashUtils;

import collections.CollectionDiffs;

import com.quaderel.data.database.model.meetings.MeetingSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SyncMeetingSessionsRunnable implements Runnable {
    public final PelraVanStorage pelraVanStorage;
    public final LoadPelraVanMeetingSessionsDomainBody domainBody;
    public final List remoteMeetingSessions;

    public SyncMeetingSessionsRunnable(PelraVanStorage pelraVanStorage, LoadPelraVanMeetingSessionsDomainBody loadPelraVanMeetingSessionsDomainBody, List remoteMeetingSessions) {
        this.pelraVanStorage = pelraVanStorage;
        this.domainBody = loadPelraVanMeetingSessionsDomainBody;
        this.remoteMeetingSessions = remoteMeetingSessions;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PelraVanStorage pelraVanStorage = this.pelraVanStorage;
        LoadPelraVanMeetingSessionsDomainBody loadPelraVanMeetingSessionsDomainBody = this.domainBody;
        MeetingSessionDao meetingSessionDao = pelraVanStorage.meetingSessionDao;
        x_2 query = x_2.b(1, "SELECT meeting_session_id FROM meeting_sessions WHERE componentId = ?");
        query.c(1, loadPelraVanMeetingSessionsDomainBody.componentId);
        t_2 roomDatabase = meetingSessionDao.db;
        roomDatabase.b();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList storedIds;
        try {
            storedIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id is kept as a null element, and the binding loop below handles it
                // through its own branch.
                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.H();
        }
        List list = this.remoteMeetingSessions;
        ArrayList remoteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            remoteIds.add(Integer.valueOf(((MeetingSession) it.next()).id));
        }
        // Sessions stored locally but missing from the remote list are deleted.
        ArrayList removedIds = CollectionDiffs.difference(storedIds, remoteIds);
        // The DELETE text is built from the prefix, removedIds and the closing parenthesis, and
        // the loop below binds one value per removed id.
        g_2 statement = ViewInflater.compileWithPlaceholders(removedIds, HashUtils.newSqlBuilder(roomDatabase, "DELETE FROM meeting_sessions WHERE meeting_session_id IN ("), ")", roomDatabase);
        // Positions start at 1 and advance for null and non-null ids alike, so they follow list
        // order. For example, removedIds [5, null, 9] bind 5 at position 1, take the null branch
        // at 2 and bind 9 at 3.
        int index = 1;
        for (Integer id : (ArrayList<Integer>) removedIds) {
            if (id == null) {
                statement.u(index);
            } else {
                statement.m(index, id.intValue());
            }
            index++;
        }
        // The statement runs between roomDatabase.c() and roomDatabase.h(), and roomDatabase.l()
        // is reached only if statement.x() returns without throwing.
        roomDatabase.c();
        try {
            statement.x();
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
        // The insert comes after the delete. The removed ids are absent from the remote list by
        // construction, so this insert cannot bring them back.
        meetingSessionDao.insertMeetingSessions(list);
    }
}
