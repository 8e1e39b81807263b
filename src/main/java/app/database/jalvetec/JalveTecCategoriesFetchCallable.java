/*
 * Reads JalveTecCategory objects by running a stored query against its DAO's database on demand
 * through call(), so the object can be passed wherever a Callable is accepted. kind picks a switch
 * branch, but every switch has identical branches, so kind never changes the result.
 */
package app.database.jalvetec;

import android.database.Cursor;

import audiovisual.model.JalveTecCategory;

import h1.t_2;

import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JalveTecCategoriesFetchCallable implements Callable {
    public final JalveTecCategoriesDao dao;
    public final int kind;
    public final x_2 query;

    public JalveTecCategoriesFetchCallable(JalveTecCategoriesDao jalveTecCategoriesDao, x_2 roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = jalveTecCategoriesDao;
        this.query = roomSQLiteQuery;
    }

    public final ArrayList loadJalveTecCategories() {
        switch (this.kind) {
            case 0: {
                t_2 roomDatabase = this.dao.database;
                x_2 roomSQLiteQuery = this.query;
                // Runs the stored query on the DAO's database; the finally block closes the cursor
                // whether mapping succeeds or throws.
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop, and each row
                    // then reads by position; these names must match the columns the query
                    // returns.
                    int idIndex = w4.f_2.l(cursor, "audio_visuals_category_id");
                    int componentIdIndex = w4.f_2.l(cursor, "componentId");
                    int nameIndex = w4.f_2.l(cursor, "name");
                    int orderIndex = w4.f_2.l(cursor, "order");
                    // Presized to the row count; an empty result gives an empty list, never null.
                    ArrayList categories = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor order is id, componentId, name, order, matching the lookups
                        // above.
                        categories.add(new JalveTecCategory(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getString(nameIndex), cursor.getInt(orderIndex)));
                    }
                    return categories;
                } finally {
                    cursor.close();
                }
            }
            default: {
                t_2 roomDatabase = this.dao.database;
                x_2 roomSQLiteQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    int idIndex = w4.f_2.l(cursor, "audio_visuals_category_id");
                    int componentIdIndex = w4.f_2.l(cursor, "componentId");
                    int nameIndex = w4.f_2.l(cursor, "name");
                    int orderIndex = w4.f_2.l(cursor, "order");
                    ArrayList categories = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        categories.add(new JalveTecCategory(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getString(nameIndex), cursor.getInt(orderIndex)));
                    }
                    return categories;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadJalveTecCategories();
            default:
                return loadJalveTecCategories();
        }
    }

    @Override
    public final void finalize() {
        // The query's H() is reached only when the garbage collector finalizes this callable,
        // never from call(), so repeated calls rerun the same query.
        switch (this.kind) {
            case 0:
                this.query.H();
                return;
            default:
                this.query.H();
                return;
        }
    }
}
