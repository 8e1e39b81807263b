/*
 * Supplies the shared SQL delete statement that removes all user links for one session (type 1),
 * event (type 0) or component (any other type). The caller binds that id to the single
 * placeholder.
 */
package app.user.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserJoinDeletion extends SharedSQLiteStatement {
    public final int type;

    public UserJoinDeletion(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (this.type) {
            case 1:
                query = "DELETE FROM session_user_join WHERE sessionId=?";
                break;
            case 0:
                query = "DELETE FROM event_user_join WHERE eventId=?";
                break;
            default:
                query = "DELETE FROM component_user_join WHERE componentId=?";
                break;
        }
        return query;
    }
}
