// Stand-in for androidx.room.InvalidationTracker under the name roomdb.RoomInvalidationTracker: the real tracker (h1.k_2, the generated database's, extends it) with the members the code reads.
package roomdb;

import androidx.room.InvalidationTracker;
import androidx.room.InvalidationTrackerTables;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RoomInvalidationTracker extends InvalidationTracker {
    /** Room's table-id map: lower-case table name to table id (mTableIdLookup). */
    public final Map<String, Integer> tableIdLookup;
    /** The live-data container (InvalidationLiveDataContainer), holding the database (d). */
    public final h3_2 invalidationLiveDataContainer;
    private final Map<String, Set<String>> viewTables;

    public RoomInvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                                   Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.viewTables = viewTables;
        this.tableIdLookup = InvalidationTrackerTables.tableIdLookup(this);
        this.invalidationLiveDataContainer = new h3_2(database);
    }

    /** resolveViews: each view name stands for the tables it reads; other names stay as they are. */
    public String[] resolveViews(String[] names) {
        Set<String> tables = new HashSet<>();
        for (String name : names) {
            Set<String> tablesOfView = viewTables.get(name.toLowerCase(Locale.US));
            if (tablesOfView != null) {
                tables.addAll(tablesOfView);
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
