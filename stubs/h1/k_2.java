// Stand-in for androidx.room.InvalidationTracker under its short name h1.k_2 (through roomdb.RoomInvalidationTracker).
package h1;

import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public class k_2 extends roomdb.RoomInvalidationTracker {
    public k_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
