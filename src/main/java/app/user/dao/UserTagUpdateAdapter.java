/*
 * Binds a UserTagDB to an UPDATE of user_tags that matches the row on user_tag_id. A null title or
 * colorHex is written as SQL NULL, and the numeric fields are bound as integers.
 */
package app.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.user.UserTagDB;

public final class UserTagUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UserTagUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Six placeholders: five SET columns, then the key again for WHERE.
        return "UPDATE OR ABORT `user_tags` SET `user_tag_id` = ?,`title` = ?,`priority` = ?,`eventId` = ?,`colorHex` = ? WHERE `user_tag_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        UserTagDB userTagDB = (UserTagDB) obj;
        // tagId fills slot 1 and also slot 6 (the WHERE key), so the id column is rewritten with
        // its own value.
        supportSQLiteStatement.bindLong(1, (long) userTagDB.tagId);
        String str = userTagDB.title;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, (long) userTagDB.priority);
        supportSQLiteStatement.bindLong(4, (long) userTagDB.eventId);
        String str2 = userTagDB.colorHex;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
        supportSQLiteStatement.bindLong(6, (long) userTagDB.tagId);
    }
}
