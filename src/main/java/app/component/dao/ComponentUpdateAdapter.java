/*
 * Writes a ComponentEntity back over its existing components row. createQuery supplies an UPDATE
 * statement with twelve placeholders, and bind fills them from the entity; the last placeholder is
 * the component id matched in the WHERE clause. ComponentDao reaches this adapter through handle
 * and handleMultiple inside its own transactions. The OR ABORT clause makes a constraint conflict
 * abort the statement.
 */
package app.component.dao;

import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ComponentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ComponentUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The eleven SET columns follow the column order that ComponentQueryTask reads.
        // component_id is also SET, to the same value it is matched on.
        return "UPDATE OR ABORT `components` SET `component_id` = ?,`eventId` = ?,`label` = ?,`componentName` = ?,`order` = ?,`isDefault` = ?,`isVisibleInApp` = ?,`uuid` = ?,`additionalInfoJson` = ?,`icon_uuid` = ?,`icon_url` = ? WHERE `component_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ComponentEntity componentEntity = (ComponentEntity) obj;
        // Parameters 1 and 12 both take componentId, so the update rewrites the key with its
        // current value and never moves the row to another key.
        supportSQLiteStatement.bindLong(1, (long) componentEntity.componentId);
        supportSQLiteStatement.bindLong(2, (long) componentEntity.eventId);
        String label = componentEntity.label;
        // A missing string is bound as NULL rather than left out, so the update clears the column
        // instead of keeping its old text.
        if (label == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, label);
        }
        String componentName = componentEntity.componentName;
        if (componentName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, componentName);
        }
        supportSQLiteStatement.bindLong(5, (long) componentEntity.order);
        // Booleans are stored as 1 or 0, and the reader turns them back with a non-zero test.
        supportSQLiteStatement.bindLong(6, componentEntity.isDefault ? 1 : 0);
        supportSQLiteStatement.bindLong(7, componentEntity.isVisibleInApp ? 1 : 0);
        String uuid = componentEntity.uuid;
        if (uuid == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, uuid);
        }
        String additionalInfoJson = componentEntity.additionalInfoJson;
        if (additionalInfoJson == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, additionalInfoJson);
        }
        ComponentIcon componentIcon = componentEntity.icon;
        // A null icon writes NULL to both icon columns, which is the one case ComponentQueryTask
        // reads back as a null icon. An icon whose url is null writes its uuid and a NULL url, and
        // reads back as an icon with a null url.
        if (componentIcon != null) {
            supportSQLiteStatement.bindLong(10, (long) componentIcon.uuid);
            String iconUrl = componentIcon.url;
            if (iconUrl == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, iconUrl);
            }
        } else {
            supportSQLiteStatement.bindNull(10);
            supportSQLiteStatement.bindNull(11);
        }
        supportSQLiteStatement.bindLong(12, (long) componentEntity.componentId);
    }
}
