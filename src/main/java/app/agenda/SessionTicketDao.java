/*
 * Reads and writes session_tickets rows: inserts skip a conflicting row, updates find the row by
 * session_ticket_id, and deletes work either by agenda component or by a list of session ids. Each
 * write opens and ends its own transaction, and a thrown exception rolls back the whole call. The
 * component-wide delete finds tickets through the sessions table, so it only reaches tickets whose
 * sessions are still stored under that component. Tickets of sessions that are no longer stored
 * are removed through deleteTicketsForSessions instead.
 */
package app.agenda;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.DalteDexDB;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the tickets of the agenda sessions (session_tickets). An agenda component's tickets are
 * replaced by deleting them (ticketsLiveProvider) and upserting the loaded ones; the tickets of
 * sessions that left the schedule are deleted by session.
 */
public final class SessionTicketDao extends base.BaseInsertDao<DalteDexDB> {
    public final room.RoomDatabase database;
    /** DELETE of the tickets of every session of the agenda component bound at 1. */
    public final androidx.room.SharedSQLiteStatement ticketsLiveProvider;
    /**
     * The INSERT OR IGNORE leaves a conflicting stored row untouched, and insertAndReturnId then
     * returns -1 for it.
     */
    private final EntityInsertionAdapter<DalteDexDB> insertAdapter;
    /**
     * Binds all eight columns, then the ticket's id again at 9 for the WHERE.
     */
    private final EntityDeletionOrUpdateAdapter<DalteDexDB> updateAdapter;

    public SessionTicketDao(room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DalteDexDB>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `session_tickets` (`session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DalteDexDB ticket) {
                bindColumns(statement, ticket);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DalteDexDB>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session_tickets` SET `session_ticket_id` = ?,`agendaSessionId` = ?,`name` = ?,`description` = ?,`price` = ?,`quantity` = ?,`ticketsLeft` = ?,`currency` = ? WHERE `session_ticket_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DalteDexDB ticket) {
                bindColumns(statement, ticket);
                // Parameter 9 holds the same id as column 1, so an update rewrites a ticket in
                // place and cannot give it another id.
                statement.bindLong(9, ticket.id);
            }
        };
        // The subquery reads the current sessions rows, so this delete must run before the
        // component's sessions are removed or replaced. Otherwise their tickets no longer match
        // and stay stored.
        this.ticketsLiveProvider = new SqlStatement(database, "DELETE FROM session_tickets WHERE agendaSessionId IN (SELECT session_id FROM sessions WHERE agendaComponentId = ?)");
    }

    /**
     * Both adapters share this, so the INSERT and the UPDATE's SET bind columns in one order.
     * name, description and currency may be null; the other five are bound as longs.
     */
    static void bindColumns(SupportSQLiteStatement statement, DalteDexDB ticket) {
        statement.bindLong(1, ticket.id);
        statement.bindLong(2, ticket.agendaSessionId);
        if (ticket.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ticket.name);
        }
        if (ticket.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ticket.description);
        }
        statement.bindLong(5, ticket.price);
        statement.bindLong(6, ticket.quantity);
        statement.bindLong(7, ticket.ticketsLeft);
        if (ticket.currency == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, ticket.currency);
        }
    }

    @Override
    public long insert(DalteDexDB ticket) {
        // Throws when called inside a suspending transaction; the insert commits only if no
        // exception is thrown before setTransactionSuccessful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(ticket);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertAll(List<? extends DalteDexDB> tickets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Copies the ids into the declared ArrayList, with -1 for each row that was ignored.
            ArrayList<Long> ids = new ArrayList<>(insertAdapter.insertAndReturnIdsList(tickets));
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(DalteDexDB ticket) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(ticket);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(ArrayList<DalteDexDB> tickets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows share one transaction, so an ABORT on any of them also undoes the rows
            // already updated.
            updateAdapter.handleMultiple(tickets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsert(DalteDexDB ticket) {
        // Unlike insert, this has no suspending-transaction check. It wraps the base upsert so
        // that its insert and any following update commit together.
        database.beginTransaction();
        try {
            super.upsert(ticket);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends DalteDexDB> tickets) {
        // Every row's insert and update commit in one transaction, so a failure leaves none of
        // this list written.
        database.beginTransaction();
        try {
            super.upsertAll(tickets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the tickets of the given sessions; the ids are bound as parameters. */
    public void deleteTicketsForSessions(List<Integer> sessionIds) {
        // An empty list returns before any SQL is built or run.
        if (sessionIds.isEmpty()) {
            return;
        }
        // One placeholder per id: three ids give "IN (?,?,?)".
        StringBuilder sql = new StringBuilder("DELETE FROM session_tickets WHERE agendaSessionId IN (");
        for (int i = 0; i < sessionIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        database.assertNotSuspendingTransaction();
        // Compiled afresh on each call, because the number of placeholders changes with the list
        // size.
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        for (int i = 0; i < sessionIds.size(); i++) {
            Integer id = sessionIds.get(i);
            // A null id binds NULL, which no agendaSessionId equals, so it deletes nothing.
            if (id == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindLong(i + 1, id);
            }
        }
        // Only the execution runs inside the transaction; compiling and binding happen before it.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
