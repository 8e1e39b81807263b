/*
 * Writes an InteractiveMapDB back to the interactive_maps table: b supplies an UPDATE with
 * thirteen placeholders, and d binds the entity's fields to them, flattening the optional image
 * into the eight image_* columns.
 */
package app.db.adapter;

import app.db.core.AttachmentDB;
import app.interactivemap.db.InteractiveMapDB;
import app.bralavo.HashUtils;
import h1.b_2;
import n1.g_2;

public final class InteractiveMapUpdateAdapter extends b_2 {

    public InteractiveMapUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
    // SQL of the update statement
    @Override
    public final String b() {
        // Placeholders 1 to 12 set the columns in the listed order and 13 is the WHERE key; OR
        // ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `interactive_maps` SET `interactive_map_id` = ?,`componentId` = ?,`name` = ?,`order` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `interactive_map_id` = ?";
    }

    // Binds the map's columns to the statement
    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        // Anything other than an InteractiveMapDB fails this cast with a ClassCastException.
        InteractiveMapDB interactiveMapDB = (InteractiveMapDB) obj;
        supportSQLiteStatement.m(1, interactiveMapDB.interactiveMapId);
        supportSQLiteStatement.m(2, interactiveMapDB.componentId);
        String str = interactiveMapDB.name;
        // A null string takes the u path, while any other goes through w with the value; indices 6
        // to 9 follow the same pattern.
        if (str == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, str);
        }
        supportSQLiteStatement.m(4, interactiveMapDB.order);
        AttachmentDB attachmentDB = interactiveMapDB.image;
        if (attachmentDB != null) {
            supportSQLiteStatement.m(5, attachmentDB.attachmentId);
            String str2 = attachmentDB.fileUrl;
            if (str2 == null) {
                supportSQLiteStatement.u(6);
            } else {
                supportSQLiteStatement.w(6, str2);
            }
            String str3 = attachmentDB.thumbnail200Url;
            if (str3 == null) {
                supportSQLiteStatement.u(7);
            } else {
                supportSQLiteStatement.w(7, str3);
            }
            String str4 = attachmentDB.thumbnail750Url;
            if (str4 == null) {
                supportSQLiteStatement.u(8);
            } else {
                supportSQLiteStatement.w(8, str4);
            }
            String str5 = attachmentDB.contentType;
            if (str5 == null) {
                supportSQLiteStatement.u(9);
            } else {
                supportSQLiteStatement.w(9, str5);
            }
            supportSQLiteStatement.m(10, attachmentDB.height);
            supportSQLiteStatement.m(11, attachmentDB.width);
            supportSQLiteStatement.c(12, attachmentDB.size);
        } else {
            // With no image, placeholders 5 through 12 are all passed to HashUtils.bindNulls, four
            // at a time.
            HashUtils.bindNulls(supportSQLiteStatement, 5, 6, 7, 8);
            HashUtils.bindNulls(supportSQLiteStatement, 9, 10, 11, 12);
        }
        // Reuses the id bound at index 1, so the row matched is the one whose id is rewritten to
        // the same value; this update cannot move a map to a new id.
        supportSQLiteStatement.m(13, interactiveMapDB.interactiveMapId);
    }
}
