/*
 * Binds a FriendDb into Room's update of the friends table, which sets only userId and finds the
 * row by that same userId.
 */
package app.data.friends;

import app.friends.FriendDb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FriendUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public FriendUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `friends` SET `userId` = ? WHERE `userId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Both parameters get the same id, so a matching row is rewritten with its own value; a
        // null id binds NULL, and WHERE userId = NULL matches no row.
        String userId = ((FriendDb) obj).userId;
        if (userId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, userId);
        }
        String whereUserId = ((FriendDb) obj).userId;
        if (whereUserId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, whereUserId);
        }
    }
}
