// Reads Room's InvalidationTracker table-id map (package-private in Room 2.4.2) for roomdb.RoomInvalidationTracker.
package androidx.room;

import java.util.Map;

public final class InvalidationTrackerTables {
    private InvalidationTrackerTables() {
    }

    /** The tracker's map from lower-case table name to table id (mTableIdLookup). */
    public static Map<String, Integer> tableIdLookup(InvalidationTracker tracker) {
        return tracker.mTableIdLookup;
    }
}
