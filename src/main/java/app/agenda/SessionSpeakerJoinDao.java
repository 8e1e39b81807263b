/*
 * Reads and writes session_speaker_join rows through Room adapters: inserts skip a row whose key
 * is already stored, updates find the row by speakerId and sessionId, and the component-wide
 * delete goes through the shared SqlStatement. Each write call opens and ends its own transaction,
 * so an exception rolls back every row of that call. Replacing an agenda component's joins takes
 * deleteByComponentId and then upsertAll; these are two separate transactions unless the caller
 * has already opened an outer one.
 */
package app.agenda;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import speakers.SessionSpeakerJoinDB;

/**
 * DAO of the speakers of the sessions (session_speaker_join, keyed by speaker and session). An
 * agenda component's joins are replaced by deleting them and upserting the loaded ones.
 */
public final class SessionSpeakerJoinDao extends base.BaseInsertDao<SessionSpeakerJoinDB> {
    public final room.RoomDatabase database;
    /** DELETE of every join of the agenda component bound at 1. */
    public final androidx.room.SharedSQLiteStatement deleteBySessionIdStatement;
    /**
     * Binds columns 1 to 5 through bindColumns; with OR IGNORE, a row that conflicts with a stored
     * key is left as stored, and its insert returns -1.
     */
    private final EntityInsertionAdapter<SessionSpeakerJoinDB> insertAdapter;
    /**
     * Binds the same five columns, then the row's own speakerId and sessionId again at 6 and 7 for
     * the WHERE. The key is therefore written back unchanged, and only category, component and
     * order can change.
     */
    private final EntityDeletionOrUpdateAdapter<SessionSpeakerJoinDB> updateAdapter;

    public SessionSpeakerJoinDao(room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SessionSpeakerJoinDB>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `session_speaker_join` (`speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionSpeakerJoinDB join) {
                bindColumns(statement, join);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SessionSpeakerJoinDB>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session_speaker_join` SET `speakerId` = ?,`sessionId` = ?,`speakerCategoryId` = ?,`componentId` = ?,`order` = ? WHERE `speakerId` = ? AND `sessionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionSpeakerJoinDB join) {
                bindColumns(statement, join);
                // A null speakerId binds NULL in the WHERE, and `speakerId = NULL` is never true,
                // so such a row updates nothing.
                if (join.speakerId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, join.speakerId);
                }
                statement.bindLong(7, join.sessionId);
            }
        };
        // The component id is bound at each call by SqlStatement.run, which reuses the statement
        // between calls.
        this.deleteBySessionIdStatement = new SqlStatement(database, "DELETE FROM session_speaker_join WHERE componentId = ?");
    }

    /**
     * Both adapters use this, so the INSERT columns and the UPDATE's SET columns keep one order.
     * speakerId is the only nullable column; the four ints are bound as longs.
     */
    static void bindColumns(SupportSQLiteStatement statement, SessionSpeakerJoinDB join) {
        if (join.speakerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, join.speakerId);
        }
        statement.bindLong(2, join.sessionId);
        statement.bindLong(3, join.speakerCategoryId);
        statement.bindLong(4, join.componentId);
        statement.bindLong(5, join.order);
    }

    @Override
    public long insert(SessionSpeakerJoinDB join) {
        // Room throws here if called inside a suspending transaction; the write commits only when
        // setTransactionSuccessful is reached, so an adapter exception rolls it back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(join);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertAll(List<? extends SessionSpeakerJoinDB> joins) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Copies the adapter's ids into the declared ArrayList; each ignored duplicate's id is
            // -1.
            ArrayList<Long> ids = new ArrayList<>(insertAdapter.insertAndReturnIdsList(joins));
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(SessionSpeakerJoinDB join) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the UPDATE once; a row whose key is not stored changes nothing and raises no
            // error.
            updateAdapter.handle(join);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(ArrayList<SessionSpeakerJoinDB> joins) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows share one transaction, so an ABORT on any row also undoes the rows updated
            // before it.
            updateAdapter.handleMultiple(joins);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends SessionSpeakerJoinDB> joins) {
        // Groups every insert and update that the base upsert makes, so they commit together or
        // not at all.
        database.beginTransaction();
        try {
            super.upsertAll(joins);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the speaker joins of every session of the agenda component. */
    public void deleteByComponentId(int componentId) {
        ((SqlStatement) deleteBySessionIdStatement).run(componentId);
    }
}
