/*
 * Room insertion adapter for the three user join tables. type picks both the INSERT statement and
 * how an entity object is bound into it: 0 for event, 1 for component and any other value for
 * session.
 */
package app.user.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.SessionUserJoinDB;
import storage.keys.ComponentUserJoinDB;
import storage.keys.EventUserJoinDB;

public final class UserJoinInsertion extends EntityInsertionAdapter {
    public final int type;

    public UserJoinInsertion(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        int type = this.type;
        String query;
        switch (type) {
            case 0:
                // OR IGNORE makes SQLite skip a row that would break a constraint, such as a
                // duplicate key, rather than failing the statement.
                query = "INSERT OR IGNORE INTO `event_user_join` (`userId`,`eventId`) VALUES (?,?)";
                return query;
            case 1:
                query = "INSERT OR IGNORE INTO `component_user_join` (`userId`,`componentId`) VALUES (?,?)";
                return query;
            default:
                query = "INSERT OR IGNORE INTO `session_user_join` (`userId`,`sessionId`) VALUES (?,?)";
                return query;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.type) {
            case 1:
                int i;
                // The cast assumes obj matches this adapter's type; an entity of another join
                // class throws ClassCastException.
                ComponentUserJoinDB componentJoin = (ComponentUserJoinDB) obj;
                String componentUserId = componentJoin.userId;
                if (componentUserId == null) {
                    i = 1;
                    supportSQLiteStatement.bindNull(i);
                } else {
                    i = 1;
                    supportSQLiteStatement.bindString(i, componentUserId);
                }
                // Slot 2 matches the componentId column, which comes second in the statement from
                // createQuery.
                supportSQLiteStatement.bindLong(2, componentJoin.componentId);
                break;
            case 0:
                EventUserJoinDB eventJoin = (EventUserJoinDB) obj;
                String eventUserId = eventJoin.userId;
                if (eventUserId == null) {
                    i = 1;
                    supportSQLiteStatement.bindNull(i);
                } else {
                    i = 1;
                    supportSQLiteStatement.bindString(i, eventUserId);
                }
                supportSQLiteStatement.bindLong(2, eventJoin.eventId);
                break;
            default:
                // Every type other than 0 and 1 expects a SessionUserJoinDB, matching the session
                // statement chosen in createQuery.
                SessionUserJoinDB sessionJoin = (SessionUserJoinDB) obj;
                String sessionUserId = sessionJoin.userId;
                if (sessionUserId == null) {
                    i = 1;
                    supportSQLiteStatement.bindNull(i);
                } else {
                    i = 1;
                    supportSQLiteStatement.bindString(i, sessionUserId);
                }
                supportSQLiteStatement.bindLong(2, sessionJoin.sessionId);
                break;
        }
    }
}
