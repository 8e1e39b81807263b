/*
 * Stores and reads event rows. The insert, update and upsert methods pass Event objects to the
 * insertion adapter, EventUpdateAdapter or BaseInsertDao. Each call is wrapped so that __db.c()
 * comes first, __db.l() runs only after a call that returned, and __db.h() runs in finally on
 * every path. fillComponents fills per-event lists supplied by the caller from the components
 * table, splitting large key sets into batches. deleteEventsByIds removes events by an IN list.
 * observeEvent and getEventById both give EventQueryTask the same single-argument query for an id.
 */
package app.component.dao;

import adapter.EntityAdapter;

import android.database.Cursor;

import app.bralavo.HashUtils;

import base.BaseInsertDao;

import androidx.room.util.DBUtil;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.database.model.event.Event;

import h1.b0_2;
import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import nav.NavControllerProvider;

import util.QueryHelper;

public final class EventDao extends BaseInsertDao {
    public final t_2 __db;
    /** The same database as __db, under the name the events storage reads. */
    public final t_2 database;
    /**
     * Built with this DAO and the database. insert uses its i() for one event and insertAll uses
     * j() for a list.
     */
    public final EntityAdapter __insertionAdapterOfEvent;
    public final EventUpdateAdapter __updateAdapterOfEvent;

    public EventDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.database = roomDatabase;
        this.__insertionAdapterOfEvent = new EntityAdapter(this, roomDatabase, 19);
        new AtomicBoolean(false);
        this.__updateAdapterOfEvent = new EventUpdateAdapter(roomDatabase);
    }

    @Override
    public final long insert(Object obj) {
        Event event = (Event) obj;
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfEvent.i(event);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList rowIds = this.__insertionAdapterOfEvent.j(list);
            this.__db.l();
            return rowIds;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void update(Object obj) {
        Event event = (Event) obj;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEvent.e(event);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEvent.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsert(Object obj) {
        Event event = (Event) obj;
        // Unlike insert and update, only c() comes before the body, so the whole base-class upsert
        // runs inside one c()/l()/h() bracket.
        this.__db.c();
        try {
            super.upsert(event);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        this.__db.c();
        try {
            super.upsertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    public final void fillComponents(androidx.collection.LongSparseArray componentsByEvent) {
        // An empty map leaves nothing to fetch, and returning here means the query path below
        // never gets a key set with no keys.
        if (componentsByEvent.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of at most 999 keys
        if (componentsByEvent.size() > 999) {
            androidx.collection.LongSparseArray batch = new androidx.collection.LongSparseArray(999);
            int size = componentsByEvent.size();
            int index = 0;
            int batchSize = 0;
            // Worked through for 2500 keys: batchSize reaches 999 after index 998 and again after
            // index 1997, and each time the full batch is loaded by a recursive call and a new
            // batch is started. The check after the loop sends the remaining 502 keys. Every
            // recursive call has at most 999 keys, so it takes the single-query path.
            while (index < size) {
                // The batch holds the caller's own list objects, so rows added during the
                // recursive call end up in componentsByEvent's lists.
                batch.put(componentsByEvent.keyAt(index), (ArrayList) componentsByEvent.valueAt(index));
                index++;
                if (++batchSize == 999) {
                    fillComponents(batch);
                    batch = new androidx.collection.LongSparseArray(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fillComponents(batch);
            }
            return;
        }
        StringBuilder builder = QueryHelper.newQueryBuilder("SELECT `component_id`,`eventId`,`label`,`componentName`,`order`,`isDefault`,`isVisibleInApp`,`uuid`,`additionalInfoJson`,`icon_uuid`,`icon_url` FROM `components` WHERE `eventId` IN (");
        // The SQL is read only after appendPlaceholders has added the closing parenthesis, because
        // Java evaluates arguments left to right. These two steps must stay in this order.
        x_2 query = x_2.b(QueryHelper.appendPlaceholders(componentsByEvent, builder, ")") + 0, builder.toString());
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < componentsByEvent.size(); keyIndex++) {
            // bindKey returns the next argument index, which is passed back in, so keys are bound
            // to consecutive positions starting at 1, in the map's index order.
            argIndex = QueryHelper.bindKey(componentsByEvent, keyIndex, query, argIndex, argIndex, 1);
        }
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int keyColumnIndex = w4.f_2.k(cursor, "eventId");
            // A result without an eventId column cannot be matched to any list. The method
            // returns, and the finally block still closes the cursor.
            if (keyColumnIndex == -1) {
                return;
            }
            int componentIdIndex = w4.f_2.l(cursor, "component_id");
            int eventIdIndex = w4.f_2.l(cursor, "eventId");
            int labelIndex = w4.f_2.l(cursor, "label");
            int componentNameIndex = w4.f_2.l(cursor, "componentName");
            int orderIndex = w4.f_2.l(cursor, "order");
            int isDefaultIndex = w4.f_2.l(cursor, "isDefault");
            int isVisibleInAppIndex = w4.f_2.l(cursor, "isVisibleInApp");
            int uuidIndex = w4.f_2.l(cursor, "uuid");
            int additionalInfoJsonIndex = w4.f_2.l(cursor, "additionalInfoJson");
            int iconUuidIndex = w4.f_2.l(cursor, "icon_uuid");
            int iconUrlIndex = w4.f_2.l(cursor, "icon_url");
            while (cursor.moveToNext()) {
                // The row's eventId is looked up as a long key. A row whose event has no list in
                // the map is skipped; no new list is created for it.
                ArrayList components = (ArrayList) componentsByEvent.get(cursor.getLong(keyColumnIndex), null);
                if (components != null) {
                    int componentId = cursor.getInt(componentIdIndex);
                    int eventId = cursor.getInt(eventIdIndex);
                    String label = cursor.getString(labelIndex);
                    String componentName = cursor.getString(componentNameIndex);
                    int order = cursor.getInt(orderIndex);
                    // Any nonzero stored flag becomes true, so both 1 and 2 give true and only 0
                    // gives false.
                    boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                    boolean isVisibleInApp = cursor.getInt(isVisibleInAppIndex) != 0;
                    String uuid = cursor.getString(uuidIndex);
                    String additionalInfoJson = cursor.getString(additionalInfoJsonIndex);
                    ComponentIcon componentIcon;
                    // The icon stays null only when both icon columns are NULL. A row with just
                    // one of them set still gets a ComponentIcon.
                    if (cursor.isNull(iconUuidIndex) && cursor.isNull(iconUrlIndex)) {
                        componentIcon = null;
                    } else {
                        int iconUuid = cursor.getInt(iconUuidIndex);
                        String iconUrl = cursor.getString(iconUrlIndex);
                        componentIcon = new ComponentIcon(iconUuid, iconUrl);
                    }
                    components.add(new ComponentEntity(componentId, eventId, label, componentName, order, isDefault, isVisibleInApp, uuid, componentIcon, additionalInfoJson));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void deleteEventsByIds(List list) {
        StringBuilder newStringBuilder = HashUtils.newStringBuilder(this.__db, "DELETE FROM events WHERE event_id IN (");
        NavControllerProvider.appendPlaceholders(list.size(), newStringBuilder);
        newStringBuilder.append(")");
        n1.g_2 statement = this.__db.e(newStringBuilder.toString());
        // Positions count from 1. A null Integer goes through u(i) and any other value through
        // m(i, value), so a null still takes a position and later ids stay aligned.
        int i = 1;
        for (Integer num : (List<Integer>) list) {
            if (num == null) {
                statement.u(i);
            } else {
                statement.m(i, (long) num.intValue());
            }
            i++;
        }
        this.__db.c();
        try {
            statement.x();
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    public final io.reactivex.internal.operators.observable.f_2 observeEvent(int i) {
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT * FROM events WHERE event_id = ?");
        query.c(1, (long) i);
        return b0_2.a(this.__db, true, new String[]{"components", "events"}, new EventQueryTask(this, query, 0));
    }
    /** The event row with this id, as a list: empty when no row holds it. */
    public final java.util.List<com.quaderel.data.database.model.event.Event> getEventById(int i) {
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT * FROM events WHERE event_id = ?");
        query.c(1, (long) i);
        com.quaderel.data.database.model.event.EventWithTags row = (com.quaderel.data.database.model.event.EventWithTags) new EventQueryTask(this, query, 0).call();
        // A missing row, or a row without an event, gives a new empty ArrayList. A found event is
        // returned in Collections.singletonList, which cannot be added to or changed.
        return row == null || row.event == null ? new java.util.ArrayList<>() : java.util.Collections.singletonList(row.event);
    }
}
