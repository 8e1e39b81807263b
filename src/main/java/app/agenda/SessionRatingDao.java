/*
 * Persists SessionRatingDB rows, updating them through SessionRatingUpdater by agenda session id,
 * and gives each insert, update and upsert its own transaction. Inserts return generated ids from
 * the multi-table insert adapter, and each batch variant applies its whole list inside a single
 * transaction. Here upsert overrides the single-model form, which the base class performs. Each
 * method commits only when its write returns without throwing.
 */
package app.agenda;

import app.data.form.MultiTableInsertAdapter;
import app.data.model.SessionRatingDB;

import dao.BaseInsertDao;

import persistence.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionRatingDao extends BaseInsertDao {

    public final MultiTableInsertAdapter insertAdapter;

    public final Database database;

    public final SessionRatingUpdater updateAdapter;

    // ---------------------------------------
    // region Constructor
    // ---------------------------------------

    public SessionRatingDao(Database database) {
        super();

        this.database = database;
        // The adapter shares this DAO and database, so the inserts it runs fall inside the
        // transactions opened below.
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 24);
        new AtomicBoolean(false);
        this.updateAdapter = new SessionRatingUpdater(database);
    }

    // endregion

    // ---------------------------------------
    // region Public methods
    // ---------------------------------------

    @Override
    public final void update(Object model) {
        SessionRatingDB item = (SessionRatingDB) model;
        database.checkAccess();
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and the finally block rolls the
            // update back.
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
            // Every model in the list is updated within one transaction, so they all succeed
            // together or none is kept.
            updateAdapter.updateEntities(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsert(Object model) {
        SessionRatingDB item = (SessionRatingDB) model;
        // The transaction surrounds the base class upsert, so any separate statements it runs are
        // committed as a unit.
        database.beginTransaction();

        try {
            super.upsert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(Object model) {
        SessionRatingDB item = (SessionRatingDB) model;
        database.checkAccess();
        database.beginTransaction();
        try {
            // The finally block ends the transaction after it has been marked successful, and only
            // then does the id reach the caller.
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
            // The ids are returned in one list. An exception midway discards the rows already
            // inserted in this batch.
            ArrayList list = insertAdapter.insertAllAndGetIds(models);
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }

    // endregion
}
