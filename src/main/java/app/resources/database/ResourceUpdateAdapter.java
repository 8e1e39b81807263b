/*
 * Writes a changed resource back to the resources table, binding all ten ResourceDB fields and
 * matching the row by id. The resource type is stored as the string from ResourceType.getValue, in
 * the column that ResourceTypeParser.parse reads when rows are loaded.
 */
package app.resources.database;

import com.quaderel.domain.resources.ResourceType;

import app.resources.db.ResourceDB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ResourceDao dao;

    public ResourceUpdateAdapter(ResourceDao resourceDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = resourceDao;
    }

    @Override
    public final String createQuery() {
        // Eleven placeholders: ten SET values plus the id in the WHERE; UPDATE OR ABORT fails the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `resources` SET `id` = ?,`title` = ?,`resourcesCategoryId` = ?,`order` = ?,`resourceType` = ?,`html` = ?,`css` = ?,`url` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ResourceDB resourceDB = (ResourceDB) obj;
        // The same id goes into slot 1 and slot 11, so the key is rewritten to itself and used to
        // find the row.
        statement.bindLong(1, resourceDB.id);
        String str = resourceDB.title;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, resourceDB.resourcesCategoryId);
        statement.bindLong(4, resourceDB.order);
        ResourceType resourceType = resourceDB.resourceType;
        // A null resource type throws before slot 5 is bound; a null string from getValue instead
        // becomes SQL NULL.
        Intrinsics.checkNotNullParameter(resourceType, "resourceType");
        String fromResourceTypeToValue = resourceType.getValue();
        if (fromResourceTypeToValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromResourceTypeToValue);
        }
        // The remaining strings follow the same rule in slots 6 to 10: null is bound as SQL NULL.
        String str2 = resourceDB.html;
        if (str2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str2);
        }
        String str3 = resourceDB.css;
        if (str3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str3);
        }
        String str4 = resourceDB.url;
        if (str4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str4);
        }
        String str5 = resourceDB.createdAt;
        if (str5 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str5);
        }
        String str6 = resourceDB.updatedAt;
        if (str6 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str6);
        }
        statement.bindLong(11, resourceDB.id);
    }
}
