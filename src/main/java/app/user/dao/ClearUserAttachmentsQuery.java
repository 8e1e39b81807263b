/*
 * A reusable statement that sets the attachment id, file URL and both thumbnail URL columns to
 * NULL on the users row whose id is bound to its single placeholder.
 */
package app.user.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearUserAttachmentsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE users SET attachment_fileUrl = null, attachment_id = null, attachment_thumbnail750Url = null, attachment_thumbnail200Url = null WHERE id=?";
    }

    protected ClearUserAttachmentsQuery(RoomDatabase database) {
        super(database);
    }
}
