/*
 * Runs one of several Room queries against the interactive map tables and turns the cursor rows
 * into model objects, chosen by queryType. Cases 0 and 1 go through queryNorroVik, which makes two
 * passes over the cursor: the first gathers every interactive_map_id into a LongSparseArray of
 * empty lists, the DAO's loadLocations is handed that array, and the second pass pairs each map
 * with the list stored under its id. Case 2 reads a single ComponentEntity from the first row, and
 * any other value runs the single-pass default branch of queryNorroVik. Each cursor is closed in a
 * finally block, even when mapping throws.
 */
package app.db.adapter;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import app.db.core.AttachmentDB;
import app.interactivemap.db.InteractiveMapDB;
import app.interactivemap.db.InteractiveMapWithLocationsDB;
import h1.x_2;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import w4.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Because it implements Callable, the query can be handed to anything that accepts a Callable.
 * call returns a raw Object whose runtime type depends on queryType: an ArrayList of
 * InteractiveMapWithLocationsDB, an ArrayList of InteractiveMapDB, or a ComponentEntity.
 */
public final class InteractiveMapQueryTask implements Callable {
    // Selects which query this task runs
    public final int queryType;
    /**
     * The DAO whose database field is queried in every branch and whose loadLocations is handed
     * the per-map lists in cases 0 and 1.
     */
    public final InteractiveMapDao database;
    /**
     * Handed to DBUtil.query in every branch; its a field is quoted in the empty-result message,
     * and its H method is called from finalize.
     */
    public final x_2 query;

    /**
     * Parameters arrive as DAO, query, type, in a different order from the field assignments;
     * nothing is validated, so an unexpected type selects the default branch.
     */
    public InteractiveMapQueryTask(InteractiveMapDao interactiveMapDao, x_2 roomSQLiteQuery, int i) {
        this.queryType = i;
        this.database = interactiveMapDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * call uses this method for types 0, 1 and any value other than 2; if it is invoked directly
     * with type 2, it falls to the default branch. The raw ArrayList holds
     * InteractiveMapWithLocationsDB in cases 0 and 1 and bare InteractiveMapDB otherwise.
     */
    public final ArrayList queryNorroVik() {
        int i = this.queryType;
        x_2 roomSQLiteQuery = this.query;
        InteractiveMapDao interactiveMapDao = this.database;
        switch (i) {
            case 0:
                // Cases 0 and 1 pass true as the last argument to DBUtil.query, while the
                // single-pass branches pass false; this branch walks the cursor twice.
                Cursor query = DBUtil.query(interactiveMapDao.database, roomSQLiteQuery, true);
                try {
                    // All twelve positions are resolved once, before any row is read, so the loops
                    // index by number rather than by name.
                    int columnIndexOrThrow = f_2.l(query, "interactive_map_id");
                    int columnIndexOrThrow2 = f_2.l(query, "componentId");
                    int columnIndexOrThrow3 = f_2.l(query, "name");
                    int columnIndexOrThrow4 = f_2.l(query, "order");
                    int columnIndexOrThrow5 = f_2.l(query, "image_id");
                    int columnIndexOrThrow6 = f_2.l(query, "image_fileUrl");
                    int columnIndexOrThrow7 = f_2.l(query, "image_thumbnail200Url");
                    int columnIndexOrThrow8 = f_2.l(query, "image_thumbnail750Url");
                    int columnIndexOrThrow9 = f_2.l(query, "image_contentType");
                    int columnIndexOrThrow10 = f_2.l(query, "image_height");
                    int columnIndexOrThrow11 = f_2.l(query, "image_width");
                    int columnIndexOrThrow12 = f_2.l(query, "image_size");
                    // Collect the map ids first so their locations can be loaded together
                    LongSparseArray longSparseMap = new LongSparseArray();
                    // Duplicate ids share one list: a second row with id 7 finds a list already
                    // stored and leaves it, so every row with id 7 is later paired with the same
                    // list object.
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        if (((ArrayList) longSparseMap.get(j, null)) == null) {
                            longSparseMap.put(j, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row so that the second loop's moveToNext starts
                    // at row 0; without it, the second loop would see no rows.
                    query.moveToPosition(-1);
                    // Must run after the id pass and before the mapping pass, because the lists
                    // read back below are whatever this array holds when the call returns.
                    interactiveMapDao.loadLocations(longSparseMap);
                    // Sized to the row count, so the result holds one entry per row, including
                    // rows with duplicate ids.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The map is null only when all twelve columns are NULL, and the image is
                        // null only when all eight image_* columns are NULL. For example, a row
                        // with id, componentId, name and order set but every image column NULL
                        // gives a map with a null image, while a row with only image_size set
                        // still builds an AttachmentDB.
                        InteractiveMapDB interactiveMapDB = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) ? null : new InteractiveMapDB(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), (query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) ? null : new AttachmentDB(query.getInt(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getDouble(columnIndexOrThrow12)));
                        ArrayList arrayList2 = (ArrayList) longSparseMap.get(query.getLong(columnIndexOrThrow), null);
                        // The fallback keeps the paired list non-null if the id is absent from the
                        // array when the second pass runs.
                        if (arrayList2 == null) {
                            arrayList2 = new ArrayList();
                        }
                        arrayList.add(new InteractiveMapWithLocationsDB(interactiveMapDB, arrayList2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                // Same code as case 0; the two differ only by the query passed in.
                Cursor query2 = DBUtil.query(interactiveMapDao.database, roomSQLiteQuery, true);
                try {
                    int columnIndexOrThrow13 = f_2.l(query2, "interactive_map_id");
                    int columnIndexOrThrow14 = f_2.l(query2, "componentId");
                    int columnIndexOrThrow15 = f_2.l(query2, "name");
                    int columnIndexOrThrow16 = f_2.l(query2, "order");
                    int columnIndexOrThrow17 = f_2.l(query2, "image_id");
                    int columnIndexOrThrow18 = f_2.l(query2, "image_fileUrl");
                    int columnIndexOrThrow19 = f_2.l(query2, "image_thumbnail200Url");
                    int columnIndexOrThrow20 = f_2.l(query2, "image_thumbnail750Url");
                    int columnIndexOrThrow21 = f_2.l(query2, "image_contentType");
                    int columnIndexOrThrow22 = f_2.l(query2, "image_height");
                    int columnIndexOrThrow23 = f_2.l(query2, "image_width");
                    int columnIndexOrThrow24 = f_2.l(query2, "image_size");
                    LongSparseArray longSparseMap2 = new LongSparseArray();
                    while (query2.moveToNext()) {
                        long j2 = query2.getLong(columnIndexOrThrow13);
                        if (((ArrayList) longSparseMap2.get(j2, null)) == null) {
                            longSparseMap2.put(j2, new ArrayList());
                        }
                    }
                    query2.moveToPosition(-1);
                    interactiveMapDao.loadLocations(longSparseMap2);
                    ArrayList arrayList3 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        InteractiveMapDB interactiveMapDB2 = (query2.isNull(columnIndexOrThrow13) && query2.isNull(columnIndexOrThrow14) && query2.isNull(columnIndexOrThrow15) && query2.isNull(columnIndexOrThrow16) && query2.isNull(columnIndexOrThrow17) && query2.isNull(columnIndexOrThrow18) && query2.isNull(columnIndexOrThrow19) && query2.isNull(columnIndexOrThrow20) && query2.isNull(columnIndexOrThrow21) && query2.isNull(columnIndexOrThrow22) && query2.isNull(columnIndexOrThrow23) && query2.isNull(columnIndexOrThrow24)) ? null : new InteractiveMapDB(query2.getInt(columnIndexOrThrow13), query2.getInt(columnIndexOrThrow14), query2.getString(columnIndexOrThrow15), query2.getInt(columnIndexOrThrow16), (query2.isNull(columnIndexOrThrow17) && query2.isNull(columnIndexOrThrow18) && query2.isNull(columnIndexOrThrow19) && query2.isNull(columnIndexOrThrow20) && query2.isNull(columnIndexOrThrow21) && query2.isNull(columnIndexOrThrow22) && query2.isNull(columnIndexOrThrow23) && query2.isNull(columnIndexOrThrow24)) ? null : new AttachmentDB(query2.getInt(columnIndexOrThrow17), query2.getString(columnIndexOrThrow18), query2.getString(columnIndexOrThrow19), query2.getString(columnIndexOrThrow20), query2.getString(columnIndexOrThrow21), query2.getInt(columnIndexOrThrow22), query2.getInt(columnIndexOrThrow23), query2.getDouble(columnIndexOrThrow24)));
                        ArrayList arrayList4 = (ArrayList) longSparseMap2.get(query2.getLong(columnIndexOrThrow13), null);
                        if (arrayList4 == null) {
                            arrayList4 = new ArrayList();
                        }
                        arrayList3.add(new InteractiveMapWithLocationsDB(interactiveMapDB2, arrayList4));
                    }
                    return arrayList3;
                } finally {
                    query2.close();
                }
            default:
                // Single pass with no location loading, so no rewind is needed.
                Cursor query3 = DBUtil.query(interactiveMapDao.database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow25 = f_2.l(query3, "interactive_map_id");
                    int columnIndexOrThrow26 = f_2.l(query3, "componentId");
                    int columnIndexOrThrow27 = f_2.l(query3, "name");
                    int columnIndexOrThrow28 = f_2.l(query3, "order");
                    int columnIndexOrThrow29 = f_2.l(query3, "image_id");
                    int columnIndexOrThrow30 = f_2.l(query3, "image_fileUrl");
                    int columnIndexOrThrow31 = f_2.l(query3, "image_thumbnail200Url");
                    int columnIndexOrThrow32 = f_2.l(query3, "image_thumbnail750Url");
                    int columnIndexOrThrow33 = f_2.l(query3, "image_contentType");
                    int columnIndexOrThrow34 = f_2.l(query3, "image_height");
                    int columnIndexOrThrow35 = f_2.l(query3, "image_width");
                    int columnIndexOrThrow36 = f_2.l(query3, "image_size");
                    ArrayList arrayList5 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // Unlike cases 0 and 1, every row builds an InteractiveMapDB even when all
                        // its columns are NULL; only the image follows the all-NULL rule.
                        arrayList5.add(new InteractiveMapDB(query3.getInt(columnIndexOrThrow25), query3.getInt(columnIndexOrThrow26), query3.getString(columnIndexOrThrow27), query3.getInt(columnIndexOrThrow28), (query3.isNull(columnIndexOrThrow29) && query3.isNull(columnIndexOrThrow30) && query3.isNull(columnIndexOrThrow31) && query3.isNull(columnIndexOrThrow32) && query3.isNull(columnIndexOrThrow33) && query3.isNull(columnIndexOrThrow34) && query3.isNull(columnIndexOrThrow35) && query3.isNull(columnIndexOrThrow36)) ? null : new AttachmentDB(query3.getInt(columnIndexOrThrow29), query3.getString(columnIndexOrThrow30), query3.getString(columnIndexOrThrow31), query3.getString(columnIndexOrThrow32), query3.getString(columnIndexOrThrow33), query3.getInt(columnIndexOrThrow34), query3.getInt(columnIndexOrThrow35), query3.getDouble(columnIndexOrThrow36))));
                    }
                    return arrayList5;
                } finally {
                    query3.close();
                }
        }
    }

    @Override
    public final Object call() {
        InteractiveMapDao interactiveMapDao = this.database;
        x_2 roomSQLiteQuery = this.query;
        // Cases 0, 1 and default all delegate to queryNorroVik, which reads queryType again to
        // pick its branch.
        switch (this.queryType) {
            case 0:
                return queryNorroVik();
            case 1:
                return queryNorroVik();
            case 2:
                // Only the first row is read, and any further rows are ignored.
                Cursor query = DBUtil.query(interactiveMapDao.database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = f_2.l(query, "component_id");
                    int columnIndexOrThrow2 = f_2.l(query, "eventId");
                    int columnIndexOrThrow3 = f_2.l(query, "label");
                    int columnIndexOrThrow4 = f_2.l(query, "componentName");
                    int columnIndexOrThrow5 = f_2.l(query, "order");
                    int columnIndexOrThrow6 = f_2.l(query, "isDefault");
                    int columnIndexOrThrow7 = f_2.l(query, "isVisibleInApp");
                    int columnIndexOrThrow8 = f_2.l(query, "uuid");
                    int columnIndexOrThrow9 = f_2.l(query, "additionalInfoJson");
                    int columnIndexOrThrow10 = f_2.l(query, "icon_uuid");
                    int columnIndexOrThrow11 = f_2.l(query, "icon_url");
                    ComponentEntity componentEntity = null;
                    if (query.moveToFirst()) {
                        // Boolean columns are stored as integers and read as true for any non-zero
                        // value. The icon is null only when both icon columns are NULL. The
                        // constructor takes additionalInfoJson last, after the icon, not in
                        // column-lookup order.
                        componentEntity = new ComponentEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7) != 0, query.getString(columnIndexOrThrow8), (query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11)) ? null : new ComponentIcon(query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11)), query.getString(columnIndexOrThrow9));
                    }
                    if (componentEntity != null) {
                        return componentEntity;
                    }
                    // An empty cursor is an error here rather than a null result, so callers must
                    // be ready for EmptyResultSetException.
                    throw new EmptyResultSetException("Query returned empty result set: " + roomSQLiteQuery.a);
                } finally {
                    query.close();
                }
            default:
                return queryNorroVik();
        }
    }

    // Releases the query once this task is collected
    @Override
    public final void finalize() {
        // All four branches make the same call, so the outcome does not depend on queryType.
        switch (this.queryType) {
            case 0:
                this.query.H();
                return;
            case 1:
                this.query.H();
                return;
            case 2:
                this.query.H();
                return;
            default:
                this.query.H();
                return;
        }
    }
}
