/*
 * Runs a prepared component query against ComponentDao's database and turns the cursor into a
 * list; ComponentDao hands this Callable to RoomRxHelper.createSingle. call delegates to
 * queryComponents, which picks a row mapping by the variant number kept in the type field. Variant
 * 5 yields nullable Integers from the first column. Every other variant builds ComponentEntity
 * objects, each with an optional ComponentIcon. Every branch closes its cursor in a finally block,
 * but the query object is released only from finalize, so the same bound query can be run again by
 * repeated calls until the task is collected.
 */
package app.component.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;

import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Object that call returns is always an ArrayList, but its element type depends on the
 * variant: Integer for 5 and ComponentEntity otherwise.
 */
public final class ComponentQueryTask implements Callable<Object> {
    // Query variant: 5 reads a single nullable integer column, every other value reads full component rows.
    public final int type;
    /**
     * Owned by this task. Each branch opens a fresh cursor on it, and finalize releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Used only as the holder of the database that each cursor is opened on.
     */
    public final ComponentDao componentDao;

    /**
     * The variant number decides only how rows are read, so the query text must match it: a
     * full-row variant fails at getColumnIndexOrThrow if any of its eleven columns is missing.
     */
    public ComponentQueryTask(ComponentDao componentDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.type = i;
        this.componentDao = componentDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Each branch opens its own cursor with DBUtil.query and returns a freshly built ArrayList.
     * The result is never null, and a query that matches no rows gives an empty list.
     */
    public final ArrayList queryComponents() {
        ComponentEntity componentEntity;
        ComponentIcon componentIcon;
        int i = this.type;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        ComponentDao componentDao = this.componentDao;
        // No case falls through. Every branch returns from inside its own try, so its finally
        // closes the cursor before the list leaves the method.
        switch (i) {
            case 0: {
                // The cursor is opened before the try, so if DBUtil.query itself throws there is
                // no cursor to close.
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once before the loop, not per row.
                    // The lookup fails when the query did not select a column, so this variant
                    // needs component_id, eventId, label, componentName, order, isDefault,
                    // isVisibleInApp, uuid, additionalInfoJson, icon_uuid and icon_url.
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    // The cursor column is named plain order, although SQL text has to quote it
                    // with backticks, as the speaker query and the update statement both do.
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    // The list's capacity is the cursor's row count, so it is sized once; a cursor
                    // with zero rows yields an empty list.
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        // label and componentName go straight from the cursor to the constructor
                        // with no check on their content.
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        // Stored integers become booleans by a non-zero test: 1 gives true, 0
                        // gives false, and any other non-zero value such as 2 also gives true.
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        // The icon is null only when both icon columns are NULL. A row with
                        // icon_uuid 7 and icon_url NULL still gets an icon, whose url is null.
                        // This matches ComponentUpdateAdapter, which writes NULL to both columns
                        // only for a null icon.
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            // Both icon fields come from the same row; icon_uuid is read as an int
                            // for the ComponentIcon constructor.
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    // Entities keep the cursor's row order, which is whatever ORDER BY the query
                    // text carries.
                    return components;
                } finally {
                    // Closing the cursor in finally frees it even when a column lookup or a
                    // constructor throws. The query itself is left for finalize to release.
                    cursor.close();
                }
            }
            // Variant 1 uses the same full-row mapping as variant 0; the variant numbers differ
            // only in the value given at construction, not in how rows are read.
            case 1: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    // Sizing, the row loop and the icon rule all match variant 0, so a row with
                    // both icon columns NULL again yields a null icon.
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
            // Variant 2 reads rows exactly as variant 0 does. A change to the column list has to
            // be repeated in every full-row branch, including default, or the variants drift
            // apart.
            case 2: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
            // Variant 3 is another copy of the full-row mapping, so a query given to it needs the
            // same eleven column names.
            case 3: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
            // Variant 4 also builds full ComponentEntity rows; only variant 5 returns a different
            // element type.
            case 4: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        // The icon check runs per row, so one list can mix entities that have
                        // icons with entities whose icon is null.
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
            // Variant 5 expects a single-column result, such as the one built by
            // querySpeakerComponentIds. It reads position 0 with no name lookup, so it does not
            // depend on the column's name.
            case 5: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    // The elements are Integer, not ComponentEntity, even though the method's
                    // declared return type is the raw ArrayList.
                    ArrayList<Integer> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked first so that a NULL value becomes a null element
                        // instead of a number. For example, rows holding 4, NULL and 9 give [4,
                        // null, 9].
                        ids.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                    return ids;
                } finally {
                    // As in the full-row branches, the cursor is closed here while the query stays
                    // acquired.
                    cursor.close();
                }
            }
            // Variant 6 maps full rows again; its body matches variant 0 line for line.
            case 6: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
            // Any type other than 0 to 6, including negative numbers, lands here and gets the
            // full-row mapping instead of an error.
            default: {
                Cursor cursor = DBUtil.query(componentDao.database, roomSQLiteQuery, false);
                try {
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int componentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentName");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    int isVisibleInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int additionalInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson");
                    int iconUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    ArrayList<ComponentEntity> components = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int componentId = cursor.getInt(componentIdIndex);
                        int eventId = cursor.getInt(eventIdIndex);
                        String label = cursor.getString(labelIndex);
                        String componentName = cursor.getString(componentNameIndex);
                        int order = cursor.getInt(orderIndex);
                        boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                        String uuid = cursor.getString(uuidIndex);
                        String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                        // The default path keeps the same per-row icon rule as every other
                        // full-row variant.
                        if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                            componentIcon = null;
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        } else {
                            componentIcon = new ComponentIcon(cursor.getInt(iconUuidIndex), cursor.getString(iconUrlIndex));
                            componentEntity = new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson);
                            components.add(componentEntity);
                        }
                    }
                    return components;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs the whole query synchronously on the calling thread and returns the list built by
     * queryComponents. Each call opens a new cursor on the same bound query.
     */
    @Override
    public final Object call() {
        return queryComponents();
    }

    /**
     * The query is released only when this task is finalized, so it stays held from construction
     * through any number of calls until the task becomes unreachable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

}
