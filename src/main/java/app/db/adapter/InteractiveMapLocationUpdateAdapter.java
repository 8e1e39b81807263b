/*
 * Supplies the SQL for updating one interactive_map_locations row from an InteractiveMapLocationDB
 * and binds its values, matching the row by the object's id.
 */
package app.db.adapter;

import app.interactivemap.db.InteractiveMapLocationDB;

public final class InteractiveMapLocationUpdateAdapter extends h1.b_2 {
    public InteractiveMapLocationUpdateAdapter(h1.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Under UPDATE OR ABORT, SQLite stops this statement and undoes its own changes when a
        // constraint fails. The id appears both in SET and in WHERE.
        return "UPDATE OR ABORT `interactive_map_locations` SET `interactive_map_location_id` = ?,`interactiveMapId` = ?,`name` = ? WHERE `interactive_map_location_id` = ?";
    }

    @Override
    public final void d(n1.g_2 supportSQLiteStatement, Object o) {
        InteractiveMapLocationDB interactiveMapLocationDB2 = (InteractiveMapLocationDB) o;
        supportSQLiteStatement.m(1, interactiveMapLocationDB2.id);
        supportSQLiteStatement.m(2, interactiveMapLocationDB2.interactiveMapId);
        String name = interactiveMapLocationDB2.name;
        if (name == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, name);
        }
        // The id is bound again as the fourth parameter, for the WHERE clause, so the row is found
        // by the id it already has.
        supportSQLiteStatement.m(4, interactiveMapLocationDB2.id);
    }
}
