/*
 * Stores and reads component rows. Inserts go through an EntityAdapter and updates through a
 * ComponentUpdateAdapter, each inside a database transaction, while the speaker-id read builds a
 * bound query that ComponentQueryTask runs as variant 5. Every insert and update method first
 * asserts it is off the main thread, then opens a transaction. It marks the transaction successful
 * only after the adapter call returns, and ends it in a finally block. deleteAll wraps the
 * inherited BaseInsertDao.deleteAll in the same begin, mark and end shape. Both adapters are built
 * once in the constructor and shared by every later call on this instance.
 */
package app.component.dao;

import adapter.EntityAdapter;

import base.BaseInsertDao;

import io.reactivex.internal.operators.single.SingleCreate;

import com.quaderel.data.database.model.event.ComponentEntity;

import room.RoomDatabase;
import room.RoomRxHelper;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComponentDao extends BaseInsertDao {
    /**
     * Every method here opens its transactions on this database, and the constructor also hands it
     * to both adapters, so their statements run against the same database.
     */
    public final RoomDatabase database;
    public final EntityAdapter insertAdapter;
    public final ComponentUpdateAdapter updateAdapter;

    public ComponentDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // insert and insertAll both write through this single adapter, which is built with this
        // DAO, the database and the value 18.
        this.insertAdapter = new EntityAdapter(this, roomDatabase, 18);
        new AtomicBoolean(false);
        this.updateAdapter = new ComponentUpdateAdapter(roomDatabase);
    }

    @Override
    public final void update(Object obj) {
        ComponentEntity componentEntity = (ComponentEntity) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped, and the finally block ends
            // the transaction without the success mark.
            this.updateAdapter.handle(componentEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The whole list goes through one transaction, so a throw on any entity leaves the
            // entire batch unmarked, not just the entity that failed.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // The inherited delete runs between begin and end, so it gets the success mark only if
            // it returns normally.
            super.deleteAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The event's speaker components' ids, as the agenda storage asks for them before loading sessions. */
    public final io.reactivex.internal.operators.single.a_2 getComponentsFromEvent(int eventId) {
        return querySpeakerComponentIds(eventId);
    }

    public final io.reactivex.internal.operators.single.a_2 querySpeakerComponentIds(int i) {
        // The query has one bind slot, filled with the event id below. It selects only
        // component_id, keeps only rows named SpeakerComponent, and sorts them by the
        // backtick-quoted order column; selecting a single column is why variant 5 can read
        // position 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT component_id FROM components WHERE eventId=? AND componentName='SpeakerComponent' ORDER BY components.`order`");
        query.bindLong(1, (long) i);
        // Variant 5 makes the task return a list of Integer ids rather than entities. The task
        // keeps the acquired query and releases it only in its finalize.
        return RoomRxHelper.createSingle(new ComponentQueryTask(this, query, 5));
    }

    @Override
    public final long insert(Object obj) {
        ComponentEntity componentEntity = (ComponentEntity) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The id is returned from inside try, but the finally block still runs endTransaction
            // after the success mark has been set.
            long id = this.insertAdapter.insertAndReturnId(componentEntity);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The ids list is built before the success mark, so a throw here returns nothing and
            // ends the transaction unmarked.
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
