/*
 * Room data-access object for interactive map shape rows. Each write method opens a database
 * transaction, calls either the shared insert adapter, the update adapter or the base upsert, and
 * marks the transaction successful only if that call returns without throwing, so a batch commits
 * or rolls back as a whole. Single inserts return the new row id and batch inserts return the list
 * of ids. Updates are bound by InteractiveMapShapeUpdateAdapter, which reads this DAO's converters
 * field.
 */
package app.db.adapter;

import basedao.BaseDao;
import converters.Converters;
import app.data.form.MultiTableInsertAdapter;
import app.interactivemap.db.InteractiveMapShapeDB;
import room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InteractiveMapShapeDao extends BaseDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final InteractiveMapShapeUpdateAdapter updateAdapter;
    /**
     * Shared with the update adapter, which reaches it through its dao field when binding type and
     * points.
     */
    public final Converters converters = new Converters();

    public InteractiveMapShapeDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 9);
        new AtomicBoolean(false);
        this.updateAdapter = new InteractiveMapShapeUpdateAdapter(this, database);
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException for anything that is not an InteractiveMapShapeDB.
        InteractiveMapShapeDB entity = (InteractiveMapShapeDB) obj;
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Every row is updated inside one transaction, so a failure on any row rolls back the
            // earlier ones too.
            updateAdapter.handleMultiple(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase roomDatabase = database;
        roomDatabase.beginTransaction();
        try {
            // The BaseDao upsert runs inside this transaction, so the whole list is committed or
            // rolled back together.
            super.upsertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        InteractiveMapShapeDB entity = (InteractiveMapShapeDB) obj;
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The id is returned only after endTransaction has run, so a thrown insert never yields an
        // id.
        return id;
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase roomDatabase = database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        ArrayList ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return ids;
    }
}
