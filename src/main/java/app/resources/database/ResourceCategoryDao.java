/*
 * Provides Room-style data access for resource categories, with each write running the matching
 * adapter inside its own transaction that commits only when the adapter returns. insert and
 * insertAll go through the multi-table insert adapter and return row ids. update and updateAll go
 * through ResourceCategoryUpdateAdapter. deleteAll hands the list to the base class's delete
 * logic. loadResources is the batch loader that ResourceCategoriesCallable uses to attach
 * resources: given a map from category id to list, it queries the resources table for those ids
 * and appends each row to its category's list.
 */
package app.resources.database;

import android.database.Cursor;

import com.quaderel.domain.resources.ResourceType;

import location.LocationDeleteAdapter;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;

import app.data.form.MultiTableInsertAdapter;

import app.resources.db.ResourceCategoryDB;
import app.resources.db.ResourceDB;

import converters.Converters;

import dao.BaseInsertDao;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LongSparseArray;

import resourcetype.ResourceTypeParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceCategoryDao extends BaseInsertDao {
    public final Converters converter = new Converters();
    /**
     * Shared with ResourceCategoriesCallable, which runs its queries and its transaction on this
     * database.
     */
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final ResourceCategoryUpdateAdapter updateAdapter;
    public final LocationDeleteAdapter deleteAdapter;

    public ResourceCategoryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MultiTableInsertAdapter(this, roomDatabase, 22);
        new AtomicBoolean(false);
        this.updateAdapter = new ResourceCategoryUpdateAdapter(roomDatabase);
        this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 8);
    }

    @Override
    public final long insert(Object obj) {
        ResourceCategoryDB resourceCategoryDB = (ResourceCategoryDB) obj;
        RoomDatabase roomDatabase = this.database;
        // Room's suspending-transaction check runs before the transaction opens, so a disallowed
        // call fails without starting one.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // An exception from the adapter skips setTransactionSuccessful, and endTransaction
            // then rolls the insert back.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(resourceCategoryDB);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole list goes in one transaction: if any row fails, none are committed;
            // otherwise one id comes back per inserted row.
            ArrayList insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        ResourceCategoryDB resourceCategoryDB = (ResourceCategoryDB) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The row is matched by the entity's id; setTransactionSuccessful is reached only if
            // the adapter returns.
            this.updateAdapter.handle(resourceCategoryDB);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Every element is updated in one transaction, so a conflict on one row leaves none of
            // the updates committed.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteAll(List list) {
        RoomDatabase roomDatabase = this.database;
        // Unlike the other writes, no suspending-transaction check runs before this transaction.
        roomDatabase.beginTransaction();
        try {
            // Row removal is left to BaseInsertDao; wrapping it here makes the whole list commit
            // or roll back together.
            super.deleteAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final void loadResources(LongSparseArray longSparseArray) {
        // An empty map has nothing to bind, so no query is built and the lists stay untouched.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // large key sets are split into batches of 999 bound parameters
        if (longSparseArray.size() > 999) {
            LongSparseArray longSparseArray2 = new LongSparseArray(999);
            int size = longSparseArray.size();
            int i = 0;
            int batchSize = 0;
            while (i < size) {
                // Each batch reuses the caller's list objects, so rows added during a batch land
                // in the original map's lists. With 2500 keys, the batches hold 999, 999 and 502
                // keys, and the call after the loop handles the last 502.
                longSparseArray2.put(longSparseArray.keyAt(i), (ArrayList) longSparseArray.valueAt(i));
                i++;
                if (++batchSize == 999) {
                    // With at most 999 keys, the recursive call takes the single-query path below.
                    loadResources(longSparseArray2);
                    longSparseArray2 = new LongSparseArray(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                loadResources(longSparseArray2);
            }
            return;
        }
        StringBuilder newStringBuilder = ViewInflater.newStringBuilder("SELECT `id`,`title`,`resourcesCategoryId`,`order`,`resourceType`,`html`,`css`,`url`,`createdAt`,`updatedAt` FROM `resources` WHERE `resourcesCategoryId` IN (");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.b(ViewInflater.appendPlaceholders(longSparseArray, newStringBuilder, ")") + 0, newStringBuilder.toString());
        // Binding starts at argument 1; each bindKey result becomes the index passed for the next
        // key.
        int argIndex = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            argIndex = ViewInflater.bindKey(longSparseArray, i, acquire, argIndex, argIndex, 1);
        }
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "resourcesCategoryId");
            // Without a resourcesCategoryId column no row can be matched to a category, so the
            // method returns with the lists unchanged; the finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "resourcesCategoryId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "resourceType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "html");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "css");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            while (query.moveToNext()) {
                // Resources whose category id is not a key in this map are skipped.
                ArrayList arrayList = (ArrayList) longSparseArray.get(query.getLong(columnIndex), null);
                if (arrayList != null) {
                    int id = query.getInt(columnIndexOrThrow);
                    String title = query.getString(columnIndexOrThrow2);
                    int resourcesCategoryId = query.getInt(columnIndexOrThrow3);
                    int order = query.getInt(columnIndexOrThrow4);
                    String resourceTypeValue = query.getString(columnIndexOrThrow5);
                    // A NULL resourceType column throws here, before parsing, and the exception
                    // ends the whole load.
                    Intrinsics.checkNotNullParameter(resourceTypeValue, "string");
                    ResourceType resourceType = ResourceTypeParser.parse(resourceTypeValue);
                    arrayList.add(new ResourceDB(id, title, resourcesCategoryId, order, resourceType, query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                }
            }
        } finally {
            query.close();
        }
    }
}
