/*
 * Writes AgendaSessionRatingResponseDB rows through two adapters and wraps each public operation
 * in its own database transaction. Single and batch inserts go through the multi-table insert
 * adapter and return generated row ids. Updates go through RatingResponseUpdater, which reads this
 * DAO's converter while binding. upsertAll hands the list to the base class inside a transaction.
 * Each method marks its transaction successful only after the write returns, so an exception from
 * an adapter leaves the transaction unmarked and endTransaction discards the work.
 */
package app.agenda;

import agenda.rating.AgendaSessionRatingResponseDB;

import app.data.form.MultiTableInsertAdapter;

import convert.Converters;

import dao.BaseInsertDao;

import persistence.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RatingResponseDao extends BaseInsertDao {

    public final MultiTableInsertAdapter insertAdapter;

    public final Database database;

    public final RatingResponseUpdater updateAdapter;

    /**
     * RatingResponseUpdater reaches this through its ratingDao field while it binds a row.
     */
    public final Converters converter = new Converters();

    // ---------------------------------------
    // region Constructor
    // ---------------------------------------

    public RatingResponseDao(Database database) {
        super();

        this.database = database;
        // The adapter is given this DAO and the database, so its inserts run on the same
        // connection as the transactions begun here.
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 25);
        new AtomicBoolean(false);
        this.updateAdapter = new RatingResponseUpdater(this, database);
    }

    // endregion

    // ---------------------------------------
    // region Public methods
    // ---------------------------------------

    @Override
    public final void update(Object agendaSessionRatingAnswer) {
        AgendaSessionRatingResponseDB item = (AgendaSessionRatingResponseDB) agendaSessionRatingAnswer;
        database.checkAccess();
        // The order is begin, write, mark successful, then end in finally. If updateEntity throws,
        // the mark is skipped and endTransaction rolls the update back instead of committing it.
        database.beginTransaction();
        try {
            updateAdapter.updateEntity(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList models) {
        database.checkAccess();
        database.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any element discards the
            // updates made to the earlier ones.
            updateAdapter.updateEntities(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List models) {
        // Whatever writes super.upsertAll performs are kept together or rolled back together.
        database.beginTransaction();
        try {
            super.upsertAll(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(Object model) {
        AgendaSessionRatingResponseDB item = (AgendaSessionRatingResponseDB) model;
        database.checkAccess();
        database.beginTransaction();
        try {
            // Returning from inside try still runs the finally block, and by then the transaction
            // has already been marked successful.
            long id = insertAdapter.insertAndGetId(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List models) {
        database.checkAccess();
        database.beginTransaction();
        try {
            // All ids come back in one list. A failure partway through the batch keeps none of its
            // rows.
            ArrayList list = insertAdapter.insertAllAndGetIds(models);
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    // endregion
}
