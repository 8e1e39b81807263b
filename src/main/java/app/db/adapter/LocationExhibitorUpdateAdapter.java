/*
 * Supplies the SQL for updating one link row from an InteractiveMapLocationExhibitorJoinDB and
 * binds its values, matching the row by both of its ids.
 */
package app.db.adapter;

import app.interactivemap.db.InteractiveMapLocationExhibitorJoinDB;

public final class LocationExhibitorUpdateAdapter extends h1.b_2 {
    public LocationExhibitorUpdateAdapter(h1.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Both WHERE columns identify the row, and SET writes the same two values back.
        return "UPDATE OR ABORT `interactive_map_location_exhibitor_join` SET `interactiveMapLocationId` = ?,`exhibitorId` = ? WHERE `exhibitorId` = ? AND `interactiveMapLocationId` = ?";
    }

    @Override
    public final void d(n1.g_2 supportSQLiteStatement, Object o) {
        InteractiveMapLocationExhibitorJoinDB interactiveMapLocationExhibitorJoinDB2 = (InteractiveMapLocationExhibitorJoinDB) o;
        supportSQLiteStatement.m(1, interactiveMapLocationExhibitorJoinDB2.interactiveMapLocationId);
        long exhibitorId = interactiveMapLocationExhibitorJoinDB2.exhibitorId;
        supportSQLiteStatement.m(2, exhibitorId);
        // exhibitorId is bound at 2 for SET and at 3 for WHERE. The WHERE clause lists exhibitorId
        // before the location id, the reverse of SET, so positions 3 and 4 hold the two ids in
        // swapped order.
        supportSQLiteStatement.m(3, exhibitorId);
        supportSQLiteStatement.m(4, interactiveMapLocationExhibitorJoinDB2.interactiveMapLocationId);
    }
}
