/*
 * Writes banner rows through Room: single and batch inserts go through an insert adapter and
 * return row ids, and single and batch updates go through BannerUpdateAdapter. Each write method
 * opens a transaction on the shared RoomDatabase, marks it successful only after the adapter call
 * returns, and ends it in finally, so an exception rolls the work back. BannerQueryCallable and
 * BannerUpdateAdapter read the converters field through this dao to map placements.
 */
package app.banner.data;

import androidx.room.RoomDatabase;

import app.banner.BannerDb;
import app.dao.BaseInsertDao;
import app.db.adapter.EntityAdapter;
import app.db.converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    public final RoomDatabase database;

    public final EntityAdapter insertAdapter;
    public final BannerUpdateAdapter updateAdapter;

    public BannerDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityAdapter(this, roomDatabase, 9);
        new AtomicBoolean(false);
        this.updateAdapter = new BannerUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final void update(Object obj) {
        BannerDb banner = (BannerDb) obj;
        RoomDatabase roomDatabase = this.database;
        // Fails fast if a suspending transaction is active on this thread, before a blocking one
        // is begun.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Room's update adapter binds the banner and runs the UPDATE keyed by its banner_id.
            this.updateAdapter.handle(banner);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Updates every banner in the list inside one transaction, so a failure on any item
            // also rolls back the earlier ones.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertOrUpdate(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // Whatever the base class does here runs inside this transaction and commits only if
            // it returns normally.
            super.insertOrUpdate(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        BannerDb banner = (BannerDb) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The id is captured before the commit and returned only after endTransaction in
            // finally has run.
            long rowId = this.insertAdapter.insertAndReturnId(banner);
            roomDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // An exception on any item discards every insert of the batch, because
            // setTransactionSuccessful is never reached.
            ArrayList rowIds = this.insertAdapter.insertAndReturnIds(list);
            roomDatabase.setTransactionSuccessful();
            return rowIds;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
