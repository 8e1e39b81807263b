/*
 * Runs a prepared Room query for resource categories and turns its cursor into a list, choosing
 * the mapping by kind. Kind 0 yields plain ResourceCategoryDB rows; any other kind yields
 * ResourceCategoryWithResourcesDB pairs, whose resource lists the DAO's loadResources fills in.
 * The DAO supplies only its database and that batch loader. The statement stays held by the
 * callable from construction until finalize, and call() does not release it. For the nested kind,
 * the category rows and their resources are read inside one transaction.
 */
package app.resources.database;

import android.database.Cursor;

import app.resources.db.ResourceCategoryDB;
import app.resources.db.ResourceCategoryWithResourcesDB;

import androidx.collection.LongSparseArray;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ResourceCategoriesCallable implements Callable {
    /**
     * Picks the mapping in query(): 0 for flat categories, any other value for categories paired
     * with their resources.
     */
    public final int kind;
    public final ResourceCategoryDao dao;
    public final RoomSQLiteQuery statement;

    /** The same, for a query acquired under another name (the storage's dbquery.SqlQuery). */
    public ResourceCategoriesCallable(ResourceCategoryDao dao, h1.x_2 query, int i) {
        this(dao, query.a, i);
    }

    /**
     * Only stores its arguments; nothing touches the database until call().
     */
    public ResourceCategoriesCallable(ResourceCategoryDao resourceCategoryDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = resourceCategoryDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Both branches go through query(), which checks the kind again.
        switch (this.kind) {
            case 0:
                return query();
            default:
                return query();
        }
    }

    public final ArrayList query() {
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        ResourceCategoryDao resourceCategoryDao = this.dao;
        switch (kind) {
            case 0:
                // No transaction here; the finally block closes the cursor even when a column
                // lookup throws because the statement lacks one of the six names.
                Cursor query = DBUtil.query(resourceCategoryDao.database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eventComponentId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor order is the three int columns (id, eventComponentId,
                        // order), then the three strings (name, createdAt, updatedAt), not the
                        // column order of the table.
                        arrayList.add(new ResourceCategoryDB(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            default:
                RoomDatabase roomDatabase = resourceCategoryDao.database;
                // One transaction spans the category query and the resource query run by
                // loadResources, so both reads belong together; the outer finally ends it even if
                // the cursor throws.
                roomDatabase.beginTransaction();
                try {
                    Cursor query2 = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "eventComponentId");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "order");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                        // collect the category ids first, then load their resources in one go
                        LongSparseArray longSparseArray = new LongSparseArray();
                        while (query2.moveToNext()) {
                            long j = query2.getLong(columnIndexOrThrow7);
                            ArrayList arrayList2 = (ArrayList) longSparseArray.get(j, null);
                            // A category id that appears on several rows keeps the list from its
                            // first row, so each id maps to exactly one list.
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                                longSparseArray.put(j, arrayList2);
                            }
                        }
                        // The first pass left the cursor after the last row; rewinding to before
                        // the first row lets the second loop see every row again.
                        query2.moveToPosition(-1);
                        // Fills the lists in place: the map's values are the same ArrayList
                        // objects that are looked up again below.
                        resourceCategoryDao.loadResources(longSparseArray);
                        ArrayList arrayList3 = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            // A row whose six category columns are all NULL gives a null category
                            // instead of a ResourceCategoryDB holding default values.
                            ResourceCategoryDB resourceCategoryDB = (query2.isNull(columnIndexOrThrow7) && query2.isNull(columnIndexOrThrow8) && query2.isNull(columnIndexOrThrow9) && query2.isNull(columnIndexOrThrow10) && query2.isNull(columnIndexOrThrow11) && query2.isNull(columnIndexOrThrow12)) ? null : new ResourceCategoryDB(query2.getInt(columnIndexOrThrow7), query2.getInt(columnIndexOrThrow9), query2.getInt(columnIndexOrThrow10), query2.getString(columnIndexOrThrow8), query2.getString(columnIndexOrThrow11), query2.getString(columnIndexOrThrow12));
                            ArrayList arrayList4 = (ArrayList) longSparseArray.get(query2.getLong(columnIndexOrThrow7), null);
                            // Falls back to a fresh empty list when the id is not in the map, so
                            // every pair gets a non-null list.
                            if (arrayList4 == null) {
                                arrayList4 = new ArrayList();
                            }
                            arrayList3.add(new ResourceCategoryWithResourcesDB(resourceCategoryDB, arrayList4));
                        }
                        // Marked successful only after every row is mapped; an exception skips
                        // this, and endTransaction then ends the transaction without success.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList3;
                    } finally {
                        query2.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                // Releases the statement held since construction once the callable is finalized;
                // both kinds do the same.
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
