/*
 * Gives SchemaDatabase a working open helper and invalidation tracker. createOpenHelper wraps
 * RoomDBSchema in a RoomOpenHelper callback and opens the configured database through the
 * configuration's SQLite factory. The tracker watches the tables listed in RoomDBSchema.TABLES.
 */
package com.quaderel.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;

/** What Room would generate for SchemaDatabase: an open helper that creates the app's tables. */
public final class SchemaDatabase_Impl extends SchemaDatabase {
    @Override
    public m1.d_2 createOpenHelper(h1.a_2 configuration) {
        DatabaseConfiguration config = configuration.config;
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomDBSchema(), "", "");
        return new m1.d_2(config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build()));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), RoomDBSchema.TABLES);
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
