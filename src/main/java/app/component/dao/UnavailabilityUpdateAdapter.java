/*
 * Supplies the UPDATE statement for the unavailability table and binds one UnavailabilityDB into
 * its five placeholders. UnavailabilityDao keeps an instance as its update adapter.
 */
package app.component.dao;

import com.quaderel.data.database.model.event.UnavailabilityDB;

import h1.t_2;

/**
 * Binds one UnavailabilityDB into a full-row UPDATE matched by unavailability_id, which index 5
 * binds again for the WHERE clause.
 */
public final class UnavailabilityUpdateAdapter extends h1.b_2 {


    @Override
    public final String b() {
        return "UPDATE OR ABORT `unavailability` SET `unavailability_id` = ?,`eventId` = ?,`fromTimestamp` = ?,`toTimestamp` = ? WHERE `unavailability_id` = ?";
    }

    UnavailabilityUpdateAdapter(t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(n1.g_2 supportSQLiteStatement, Object obj) {
        UnavailabilityDB unavailability = (UnavailabilityDB) obj;
        supportSQLiteStatement.m(1, (long) unavailability.unavailabilityId);
        supportSQLiteStatement.m(2, (long) unavailability.eventId);
        // The two timestamps are bound as they are, while the int ids are widened to long. None of
        // the five binds has a null branch.
        supportSQLiteStatement.m(3, unavailability.fromTimestamp);
        supportSQLiteStatement.m(4, unavailability.toTimestamp);
        supportSQLiteStatement.m(5, (long) unavailability.unavailabilityId);
    }
}
