/*
 * Runs a prepared Room query over the resources table, maps each row to a ResourceDB, and closes
 * the cursor however the mapping ends. The kind set at construction picks the branch in query().
 * Kinds 0 and 1 read the ten resource columns; any other kind also looks up id, order, createdAt
 * and updatedAt a second time. The callable holds the statement for its whole life and releases it
 * in finalize for every kind, not when call returns.
 */
package app.resources.database;

import android.database.Cursor;

import com.quaderel.domain.resources.ResourceType;

import app.resources.db.ResourceDB;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import resourcetype.ResourceTypeParser;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesCallable implements Callable {
    /**
     * Takes 0, 1 or any other value; only query() tells them apart.
     */
    public final int kind;
    public final ResourceDao dao;
    public final RoomSQLiteQuery statement;

    /** The same, for a query acquired under another name (the storage's dbquery.SqlQuery). */
    public ResourcesCallable(ResourceDao dao, h1.x_2 query, int i) {
        this(dao, query.a, i);
    }

    /**
     * Only stores its arguments; the query runs in call().
     */
    public ResourcesCallable(ResourceDao resourceDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = resourceDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // All three branches call query(), which switches on the kind again.
        switch (this.kind) {
            case 0:
                return query();
            case 1:
                return query();
            default:
                return query();
        }
    }

    public final ArrayList query() {
        switch (this.kind) {
            case 0:
                // No transaction is opened: this is a single read, unlike the nested category
                // load.
                Cursor query = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    // Each lookup throws if the statement lacks that column, before any row is
                    // read; the other branches behave the same way.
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
                    // Sized to the row count so the list does not grow while it fills.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndexOrThrow);
                        String title = query.getString(columnIndexOrThrow2);
                        int resourcesCategoryId = query.getInt(columnIndexOrThrow3);
                        int order = query.getInt(columnIndexOrThrow4);
                        String resourceTypeValue = query.getString(columnIndexOrThrow5);
                        // A NULL resourceType column throws here, so one such row fails the whole
                        // call, and the finally block still closes the cursor.
                        Intrinsics.checkNotNullParameter(resourceTypeValue, "string");
                        // The stored string becomes a ResourceType again, the reverse of the
                        // getValue write in ResourceUpdateAdapter.
                        ResourceType resourceType = ResourceTypeParser.parse(resourceTypeValue);
                        // Arguments follow ResourceDB's order: id, title, category id, order,
                        // type, then html, css, url, createdAt, updatedAt.
                        arrayList.add(new ResourceDB(id, title, resourcesCategoryId, order, resourceType, query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                // Same mapping as kind 0, on its own cursor.
                Cursor query2 = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "resourcesCategoryId");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "order");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "resourceType");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "html");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "css");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "url");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int id = query2.getInt(columnIndexOrThrow11);
                        String title = query2.getString(columnIndexOrThrow12);
                        int resourcesCategoryId = query2.getInt(columnIndexOrThrow13);
                        int order = query2.getInt(columnIndexOrThrow14);
                        String resourceTypeValue = query2.getString(columnIndexOrThrow15);
                        Intrinsics.checkNotNullParameter(resourceTypeValue, "string");
                        ResourceType resourceType = ResourceTypeParser.parse(resourceTypeValue);
                        arrayList2.add(new ResourceDB(id, title, resourcesCategoryId, order, resourceType, query2.getString(columnIndexOrThrow16), query2.getString(columnIndexOrThrow17), query2.getString(columnIndexOrThrow18), query2.getString(columnIndexOrThrow19), query2.getString(columnIndexOrThrow20)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            default:
                // Like the other kinds, this branch reads without a transaction and closes its
                // cursor in the finally block.
                Cursor query3 = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query3, "title");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query3, "resourcesCategoryId");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query3, "order");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query3, "resourceType");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "html");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "css");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query3, "url");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query3, "updatedAt");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query3, "order");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query3, "updatedAt");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        int id = query3.getInt(columnIndexOrThrow21);
                        String title = query3.getString(columnIndexOrThrow22);
                        int resourcesCategoryId = query3.getInt(columnIndexOrThrow23);
                        int order = query3.getInt(columnIndexOrThrow24);
                        String resourceTypeValue = query3.getString(columnIndexOrThrow25);
                        Intrinsics.checkNotNullParameter(resourceTypeValue, "string");
                        ResourceType resourceType = ResourceTypeParser.parse(resourceTypeValue);
                        // Here the values are read into locals in column order before the extra
                        // reads below.
                        String html = query3.getString(columnIndexOrThrow26);
                        String css = query3.getString(columnIndexOrThrow27);
                        String url = query3.getString(columnIndexOrThrow28);
                        String createdAt = query3.getString(columnIndexOrThrow29);
                        String updatedAt = query3.getString(columnIndexOrThrow30);
                        // the repeated columns are read but their values are not used
                        query3.getInt(columnIndexOrThrow31);
                        query3.getInt(columnIndexOrThrow32);
                        query3.getString(columnIndexOrThrow33);
                        query3.getString(columnIndexOrThrow34);
                        // Only the values from the first set of indexes go into the ResourceDB.
                        arrayList3.add(new ResourceDB(id, title, resourcesCategoryId, order, resourceType, html, css, url, createdAt, updatedAt));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                // Releases the statement held since construction; every kind does the same.
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
