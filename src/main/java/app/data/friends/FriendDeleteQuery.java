/*
 * Supplies the SQL for a shared, reusable delete on the friends table, chosen by kind: 0 clears
 * the table, any other kind deletes one userId.
 */
package app.data.friends;

import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FriendDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public FriendDeleteQuery(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM friends";
            default:
                return "DELETE FROM friends WHERE userId=?";
        }
    }
}
