/*
 * Brings one component's stored meeting filter groups and tags in line with a FilterInsertModel
 * when run. It first reads the ids of the groups joined to the component and deletes those the
 * model no longer lists. It then groups the model's tags by filter group, reads each such group's
 * stored tag ids and deletes those missing from the model. Only after both deletes does it insert
 * the model's groups, filter tags and plain tags through their DAOs. Each delete runs in its own
 * transaction, so the whole run is not one atomic step.
 */
package pelravan.sync;

import android.database.Cursor;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import kotlin.collections.CollectionsKt;
import collections.ListExtensions;
import app.bralavo.HashUtils;
import app.pelravan.query.MeetingFilterGroupDao;
import app.pelravan.query.MeetingFilterTagDao;
import androidx.room.util.DBUtil;
import diff.CollectionDiffs;
import com.quaderel.data.database.model.meetings.FilterGroupModel;
import com.quaderel.data.database.model.meetings.FilterInsertModel;
import com.quaderel.data.database.model.meetings.FilterTagModel;
import persistence.RoomDatabase;
import persistence.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;
import text.ViewInflater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComponentFilterSyncTask implements Runnable {
    public final PelraVanStorage storage;
    public final int componentId;
    public final FilterInsertModel insertModel;

    public ComponentFilterSyncTask(PelraVanStorage pelraVanStorage, int componentId, FilterInsertModel filterInsertModel) {
        this.storage = pelraVanStorage;
        this.componentId = componentId;
        this.insertModel = filterInsertModel;
    }

    @Override
    public final void run() {
        PelraVanStorage pelraVanStorage = this.storage;
        // Both checks throw at once if the storage or the insert model is null, before any query
        // runs.
        Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
        FilterInsertModel insertModel = this.insertModel;
        Intrinsics.checkNotNullParameter(insertModel, "$insertModel");
        MeetingFilterGroupDao meetingFilterGroupDao = pelraVanStorage.meetingFilterDao;
        meetingFilterGroupDao.getClass();
        // Bind index for the tag delete further down; it stays 1 until that loop, since SQLite
        // parameters are numbered from 1.
        int i = 1;
        // One placeholder, bound to componentId below; rows come back sorted by the groups'
        // `order` column.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(1, "SELECT meeting_filter_groups.id FROM meeting_filter_groups INNER JOIN meeting_filter_groups_component_joins ON meeting_filter_groups_component_joins.pelraVanFilterGroupId=meeting_filter_groups.id WHERE meeting_filter_groups_component_joins.componentId=? ORDER BY `order`");
        roomSQLiteQueryAcquire.bindLong(1, this.componentId);
        RoomDatabase roomDatabase = meetingFilterGroupDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorV = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire, false);
        ArrayList arrayList;
        // The cursor is closed and the query released in finally, so a read error does not leave
        // them open; a NULL id becomes a null list entry.
        try {
            arrayList = new ArrayList(cursorV.getCount());
            while (cursorV.moveToNext()) {
                arrayList.add(cursorV.isNull(0) ? null : Integer.valueOf(cursorV.getInt(0)));
            }
        } finally {
            cursorV.close();
            roomSQLiteQueryAcquire.release();
        }
        // Delete the component's stored filter groups that are missing from the new data
        List list = insertModel.filterGroups;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(Integer.valueOf(((FilterGroupModel) it.next()).id));
        }
        // Stored ids go in as the first argument and the model's ids as the second; the resulting
        // list drives both the IN placeholders and the bindings below.
        ArrayList listBuildDeletionList = CollectionDiffs.difference(arrayList, arrayList2);
        SupportSQLiteStatement supportSQLiteStatementCompileInStatement = ViewInflater.compileInStatement(listBuildDeletionList, HashUtils.buildInClauseSql(roomDatabase, "DELETE FROM meeting_filter_groups WHERE id IN ("), ")", roomDatabase);
        int i1 = 1;
        for (Integer integer : (ArrayList<Integer>) listBuildDeletionList) {
            // Null entries are bound as SQL NULL; in SQL, id IN (NULL) is never true, so such an
            // entry deletes no row.
            if (integer == null) {
                supportSQLiteStatementCompileInStatement.bindNull(i1);
            } else {
                supportSQLiteStatementCompileInStatement.bindLong(i1, integer.intValue());
            }
            i1++;
        }
        // setTransactionSuccessful is reached only when the delete returns normally; if it throws,
        // endTransaction rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            supportSQLiteStatementCompileInStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // Group the new filter tags by their filter group
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        List list3 = insertModel.filterTags;
        Iterator it1 = list3.iterator();
        while (it1.hasNext()) {
            Object next = it1.next();
            // Each tag needs a non-null filterGroupId, because the key is unboxed with intValue
            // when the groups are walked.
            Integer filterGroupId = ((FilterTagModel) next).filterGroupId;
            Object group = linkedHashMap.get(filterGroupId);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(filterGroupId, group);
            }
            ((List) group).add(next);
        }
        // Collect the stored tags of each group that are missing from the new data
        ArrayList arrayListBuildDeletionList = new ArrayList();
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            int iIntValue = ((Number) entry.getKey()).intValue();
            MeetingFilterTagDao meetingFilterTagDao = pelraVanStorage.meetingFilterTagDao;
            meetingFilterTagDao.getClass();
            RoomSQLiteQuery roomSQLiteQueryAcquire2 = RoomSQLiteQuery.acquire(1, "SELECT id FROM meeting_filter_tags WHERE pelraVanFilterGroupId=?");
            roomSQLiteQueryAcquire2.bindLong(1, iIntValue);
            RoomDatabase roomDatabase2 = meetingFilterTagDao.database;
            roomDatabase2.assertNotSuspendingTransaction();
            Cursor cursorV2 = DBUtil.query(roomDatabase2, roomSQLiteQueryAcquire2, false);
            ArrayList arrayList4;
            try {
                arrayList4 = new ArrayList(cursorV2.getCount());
                while (cursorV2.moveToNext()) {
                    arrayList4.add(cursorV2.isNull(0) ? null : Integer.valueOf(cursorV2.getInt(0)));
                }
            } finally {
                cursorV2.close();
                roomSQLiteQueryAcquire2.release();
            }
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FilterTagModel filterTagModel : (Iterable<FilterTagModel>) iterable) {
                arrayList5.add(Integer.valueOf(filterTagModel.id));
            }
            // This group's leftover ids are appended to the one shared deletion list, so all stale
            // tags go out in a single statement.
            ListExtensions.addAll(CollectionDiffs.difference(arrayList4, arrayList5), arrayListBuildDeletionList);
        }
        MeetingFilterTagDao meetingFilterTagDao2 = pelraVanStorage.meetingFilterTagDao;
        RoomDatabase roomDatabase3 = meetingFilterTagDao2.database;
        SupportSQLiteStatement supportSQLiteStatementCompileInStatement2 = ViewInflater.compileInStatement(arrayListBuildDeletionList, HashUtils.buildInClauseSql(roomDatabase3, "DELETE FROM meeting_filter_tags WHERE id IN ("), ")", roomDatabase3);
        for (Integer integer : (ArrayList<Integer>) arrayListBuildDeletionList) {
            if (integer == null) {
                // Uses i, still 1 here, because the group delete counted with its own index i1.
                supportSQLiteStatementCompileInStatement2.bindNull(i);
            } else {
                supportSQLiteStatementCompileInStatement2.bindLong(i, integer.intValue());
            }
            i++;
        }
        roomDatabase3.beginTransaction();
        try {
            supportSQLiteStatementCompileInStatement2.executeUpdateDelete();
            roomDatabase3.setTransactionSuccessful();
        } finally {
            roomDatabase3.endTransaction();
        }
        // Inserts run last, after both deletes have committed; the model's filterGroups list was
        // also the source of the kept group ids above.
        meetingFilterGroupDao.insert(list);
        meetingFilterTagDao2.insert(list3);
        // insertModel.tags goes to a third DAO, tagDao, separate from the filter tags.
        pelraVanStorage.tagDao.insert(insertModel.tags);
    }
}
