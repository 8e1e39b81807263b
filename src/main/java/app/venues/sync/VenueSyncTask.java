/*
 * Replaces the stored data for one venue category request. It deletes rows matching the request id
 * through the category DAO's shared delete statement inside a Room transaction, then inserts the
 * categories and the venues carried by the parameters object. The delete runs before the inserts,
 * so the new rows are written after the old ones are gone and the delete cannot remove them.
 */
package app.venues.sync;

import com.quaderel.data.storage.venues.VenuesStorage;

import app.venues.db.VenuesCategoryDao;

import androidx.room.SharedSQLiteStatement;

import h1.RoomDatabase;

import ip.VenuesCategoriesRequest;

import venues.VenuesCategoriesWithVenuesDB;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class VenueSyncTask implements Runnable {

    public final VenuesStorage storage;
    public final VenuesCategoriesRequest argument;
    public final VenuesCategoriesWithVenuesDB parameters;

    public VenueSyncTask(VenuesStorage storage,
                         VenuesCategoriesRequest argument,
                         VenuesCategoriesWithVenuesDB parameters) {
        this.storage = storage;
        this.argument = argument;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(storage, "this$0");
        Intrinsics.checkNotNullParameter(argument, "$argument");
        VenuesCategoryDao categoryDao = storage.categoryDao;
        RoomDatabase database = categoryDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = categoryDao.deleteStatement;
        // The statement is borrowed from the shared statement and handed back in the finally
        // block, so it can be reused even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // The single placeholder of the delete statement takes the request id.
        statement.bindLong(1, argument.id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        // The inserts run after the delete's transaction has ended, so they are not part of that
        // transaction.
        categoryDao.insertCategories(parameters.venuesCategoriesDB);
        storage.venueDao.insertVenues(parameters.venuesDB);
    }
}
