/*
 * Stores event ticket add-on rows in the event_addons table through two Room statement adapters.
 * One inserts rows and skips those whose id is already stored; the other rewrites every column of
 * the row matched by id. Both bind the six columns in the same order through bindColumns, and the
 * update binds the id again as its WHERE argument. Each write method wraps its adapter call in a
 * database transaction that commits only if the call returns. insert runs the base class's batch
 * save inside one outer transaction.
 */
package oh;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.reservation.db.EventAddonDB;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the event ticket add-ons (event_addons): the add-ons that come with the user's event
 * ticket reservations are saved with insert(list), an insert-or-update of each row by its id.
 * The generated database makes it as app.eventaddons.EventAddonDao; addon.EventAddonDao is its
 * name in the wiring.
 */
public class TicketSyncDao extends app.db.upsert.exhibitor.BaseInsertDao<EventAddonDB> {
    public final RoomDatabase database;
    private final EntityInsertionAdapter<EventAddonDB> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<EventAddonDB> updateAdapter;

    public TicketSyncDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<EventAddonDB>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE leaves an existing row with the same id untouched instead of failing,
                // so the insert writes nothing for that add-on.
                return "INSERT OR IGNORE INTO `event_addons` (`id`,`eventTicketReservationId`,`price`,`name`,`description`,`currency`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventAddonDB addon) {
                bindColumns(statement, addon);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EventAddonDB>(database) {
            @Override
            public String createQuery() {
                // Setting id to itself keeps the column list identical to the insert's, so
                // bindColumns serves both statements; OR ABORT rolls back this statement on a
                // constraint failure.
                return "UPDATE OR ABORT `event_addons` SET `id` = ?,`eventTicketReservationId` = ?,`price` = ?,`name` = ?,`description` = ?,`currency` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventAddonDB addon) {
                bindColumns(statement, addon);
                // The seventh placeholder is the WHERE id, bound from the same addonId as column
                // 1.
                statement.bindLong(7, addon.addonId);
            }
        };
    }

    static void bindColumns(SupportSQLiteStatement statement, EventAddonDB addon) {
        statement.bindLong(1, addon.addonId);
        statement.bindLong(2, addon.eventTicketReservationId);
        statement.bindLong(3, addon.price);
        statement.bindString(4, addon.name);
        statement.bindString(5, addon.description);
        statement.bindString(6, addon.currency);
    }

    @Override
    public final long insertAndReturnId(EventAddonDB addon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Because the query uses OR IGNORE, an add-on whose id is already stored yields -1
            // instead of a row id.
            long id = insertAdapter.insertAndReturnId(addon);
            // Success is marked only after the insert returns, so an exception skips this line and
            // endTransaction then rolls back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList<Long> insertAndReturnIds(List<? extends EventAddonDB> addons) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The result is copied into an ArrayList because the overridden signature returns that
            // type.
            ArrayList<Long> ids = new ArrayList<>(insertAdapter.insertAndReturnIdsList(addons));
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(EventAddonDB addon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(addon);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(ArrayList<EventAddonDB> addons) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(addons);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Saves the add-ons in one transaction: new ones are inserted, known ones updated. */
    @Override
    public final void insert(List<? extends EventAddonDB> addons) {
        // One outer transaction makes every row that super.insert writes commit together or not at
        // all.
        database.beginTransaction();
        try {
            super.insert(addons);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
