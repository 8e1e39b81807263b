/*
 * Stores and reads event badge settings through a RoomDatabase. Every write runs inside its own
 * transaction: inserts go to an EntityAdapter, updates go to an EventBadgeConfigUpdateAdapter, and
 * upserts go to the inherited BaseInsertDao logic. Reads build a query on event_badge_configs and
 * pass it to BadgeConfigLoader, which turns at most the first matching row into an
 * EventBadgeConfigDB.
 */
package app.badge;

import adapter.EntityAdapter;
import adapter.LocationDeleteAdapter;

import database.RoomDatabase;

import app.model.EventBadgeConfigDB;

import dao.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BadgeConfigDao extends BaseInsertDao {
    /**
     * Shared with BadgeConfigLoader, which reads this field to run its queries against the same
     * database.
     */
    public final RoomDatabase database;
    public final EntityAdapter insertAdapter;
    public final EventBadgeConfigUpdateAdapter updateAdapter;
    public final LocationDeleteAdapter deleteAdapter;

    public BadgeConfigDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityAdapter(this, roomDatabase, 17);
        new AtomicBoolean(false);
        this.updateAdapter = new EventBadgeConfigUpdateAdapter(roomDatabase);
        this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 3);
    }

    @Override
    public final void upsert(Object entity) {
        // The cast throws ClassCastException for any other entity type, before a transaction is
        // opened.
        EventBadgeConfigDB eventBadgeConfigDB = (EventBadgeConfigDB) entity;
        this.database.beginTransaction();
        try {
            super.upsert(eventBadgeConfigDB);
            // Reached only when super.upsert returns normally. The finally block ends the
            // transaction either way, so an exception never leaves it open.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final long insert(Object entity) {
        EventBadgeConfigDB eventBadgeConfigDB = (EventBadgeConfigDB) entity;
        RoomDatabase roomDatabase = this.database;
        // Unlike upsert, this method and the other writes below call assertNotMainThread before
        // opening the transaction.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(eventBadgeConfigDB);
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
            // All elements are inserted inside one transaction. If the adapter throws partway
            // through, the transaction ends without being marked successful for any of them. The
            // returned id list comes straight from the adapter.
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        EventBadgeConfigDB eventBadgeConfigDB = (EventBadgeConfigDB) entity;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // A failure in the update adapter skips setTransactionSuccessful, as in insert.
            this.updateAdapter.handle(eventBadgeConfigDB);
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
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The stored badge config of an event, if any (at most one: the storage keeps one an event). */
    public final java.util.List<app.model.EventBadgeConfigDB> loadEventBadgeConfig(int eventId) {
        h1.x_2 query = h1.x_2.b(1, "SELECT * from event_badge_configs WHERE eventId=?");
        query.c(1, eventId);
        // Mode 0 makes the loader return null instead of throwing when no row matches, which
        // becomes an empty list here. A match becomes a one-element list, since the loader reads
        // only the first row.
        app.model.EventBadgeConfigDB config = new BadgeConfigLoader(this, query, 0).load();
        return config == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(config);
    }
}
