/*
 * Writes a changed resource category back to resource_categories, binding every ResourceCategoryDB
 * field and matching the row by its id.
 */
package app.resources.database;

import app.resources.db.ResourceCategoryDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResourceCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ResourceCategoryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With UPDATE OR ABORT, a constraint conflict fails this statement with an error rather
        // than being skipped.
        return "UPDATE OR ABORT `resource_categories` SET `id` = ?,`name` = ?,`eventComponentId` = ?,`order` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ResourceCategoryDB resourceCategoryDB = (ResourceCategoryDB) obj;
        // The id is bound twice, here for the SET and at slot 7 for the WHERE, so the row is found
        // by its key and keeps it.
        statement.bindLong(1, resourceCategoryDB.id);
        String str = resourceCategoryDB.name;
        // A null string is bound as SQL NULL; bindString is never handed null.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, resourceCategoryDB.eventComponentId);
        statement.bindLong(4, resourceCategoryDB.order);
        String str2 = resourceCategoryDB.createdAt;
        if (str2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str2);
        }
        String str3 = resourceCategoryDB.updatedAt;
        if (str3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str3);
        }
        statement.bindLong(7, resourceCategoryDB.id);
    }
}
