/*
 * Supplies the UPDATE statement for the venues_categories table and fills its five placeholders
 * from a VenuesCategoryDB. UPDATE OR ABORT makes SQLite abort the statement and undo its changes
 * if a constraint fails.
 */
package app.venues.db;

import h1.t_2;
import n1.g_2;

import venues.VenuesCategoryDB;

public final class VenuesCategoryUpdateAdapter extends h1.b_2 {
    public VenuesCategoryUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `venues_categories` SET `venues_category_id` = ?,`componentId` = ?,`name` = ?,`order` = ? WHERE `venues_category_id` = ?";
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object o) {
        VenuesCategoryDB venuesCategoryDB = (VenuesCategoryDB) o;
        // Positions 1 to 5 follow the question marks in b()'s SQL from left to right, so the id is
        // bound twice.
        supportSQLiteStatement.m(1, venuesCategoryDB.id);
        supportSQLiteStatement.m(2, venuesCategoryDB.componentId);
        // A null name goes through u(3) rather than w(3, name).
        if (venuesCategoryDB.name == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, venuesCategoryDB.name);
        }
        supportSQLiteStatement.m(4, venuesCategoryDB.order);
        // The fifth slot is the WHERE key; binding the same id as slot 1 leaves the row's key
        // unchanged.
        supportSQLiteStatement.m(5, venuesCategoryDB.id);
    }
}
