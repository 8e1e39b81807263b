/*
 * Turns each row of a stored query into an AudioVisual, rebuilding its nested AttachmentDB from
 * eight flattened audio_visual_attachment_ columns. These are the same columns that
 * AudioVisualAndInboxMessageUpdateAdapter writes at positions 7 to 14. call() returns the list, so
 * the object can be handed to anything that accepts a Callable. kind picks a switch branch, but
 * every switch has identical branches, so it never changes the outcome. loadJalveTec owns the
 * cursor and closes it before it returns.
 */
package app.database.jalvetec;

import android.database.Cursor;

import app.db.core.AttachmentDB;

import audiovisual.model.AudioVisual;

import h1.t_2;

import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JalveTecFetchCallable implements Callable {
    /**
     * Only its database field is used, as the target the stored query runs against.
     */
    public final JalveTecDao dao;
    public final int kind;
    public final x_2 query;

    public JalveTecFetchCallable(JalveTecDao jalveTecDao, x_2 roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = jalveTecDao;
        this.query = roomSQLiteQuery;
    }

    public final ArrayList loadJalveTec() {
        switch (this.kind) {
            case 0: {
                t_2 roomDatabase = this.dao.database;
                x_2 roomSQLiteQuery = this.query;
                // Each run of loadJalveTec opens a fresh cursor on the same stored query; the
                // finally block closes it even when a row fails to map.
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // All fourteen positions are looked up by name before the loop; the strings
                    // must match the column names the query returns, including the
                    // audio_visual_attachment_ prefix.
                    int idIndex = w4.f_2.l(cursor, "audio_visual_id");
                    int categoryIdIndex = w4.f_2.l(cursor, "jalveTecCategoryId");
                    int orderIndex = w4.f_2.l(cursor, "order");
                    int titleIndex = w4.f_2.l(cursor, "title");
                    int typeIndex = w4.f_2.l(cursor, "type");
                    int linkUrlIndex = w4.f_2.l(cursor, "linkUrl");
                    int attachmentIdIndex = w4.f_2.l(cursor, "audio_visual_attachment_id");
                    int fileUrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_fileUrl");
                    int thumbnail200UrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_thumbnail200Url");
                    int thumbnail750UrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_thumbnail750Url");
                    int contentTypeIndex = w4.f_2.l(cursor, "audio_visual_attachment_contentType");
                    int heightIndex = w4.f_2.l(cursor, "audio_visual_attachment_height");
                    int widthIndex = w4.f_2.l(cursor, "audio_visual_attachment_width");
                    int sizeIndex = w4.f_2.l(cursor, "audio_visual_attachment_size");
                    // Presized to the row count; no rows gives an empty list, not null.
                    ArrayList jalveTec = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int audioVisualId = cursor.getInt(idIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        int order = cursor.getInt(orderIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String linkUrl = cursor.getString(linkUrlIndex);
                        AttachmentDB attachmentDB;
                        // The attachment is null only when all eight attachment columns are NULL,
                        // and && stops at the first non-NULL one. A single set column, say only
                        // fileUrl, is enough to build an AttachmentDB, with the other seven
                        // columns read as usual.
                        if (cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                            attachmentDB = null;
                        } else {
                            // size is the only column read with getDouble, while the id, height
                            // and width use getInt.
                            attachmentDB = new AttachmentDB(cursor.getInt(attachmentIdIndex), cursor.getString(fileUrlIndex), cursor.getString(thumbnail200UrlIndex), cursor.getString(thumbnail750UrlIndex), cursor.getString(contentTypeIndex), cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex));
                        }
                        // The attachment goes last, after id, category id, order, title, type and
                        // link.
                        jalveTec.add(new AudioVisual(audioVisualId, categoryId, order, title, type, linkUrl, attachmentDB));
                    }
                    return jalveTec;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as case 0, step for step.
            default: {
                t_2 roomDatabase = this.dao.database;
                x_2 roomSQLiteQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    int idIndex = w4.f_2.l(cursor, "audio_visual_id");
                    int categoryIdIndex = w4.f_2.l(cursor, "jalveTecCategoryId");
                    int orderIndex = w4.f_2.l(cursor, "order");
                    int titleIndex = w4.f_2.l(cursor, "title");
                    int typeIndex = w4.f_2.l(cursor, "type");
                    int linkUrlIndex = w4.f_2.l(cursor, "linkUrl");
                    int attachmentIdIndex = w4.f_2.l(cursor, "audio_visual_attachment_id");
                    int fileUrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_fileUrl");
                    int thumbnail200UrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_thumbnail200Url");
                    int thumbnail750UrlIndex = w4.f_2.l(cursor, "audio_visual_attachment_thumbnail750Url");
                    int contentTypeIndex = w4.f_2.l(cursor, "audio_visual_attachment_contentType");
                    int heightIndex = w4.f_2.l(cursor, "audio_visual_attachment_height");
                    int widthIndex = w4.f_2.l(cursor, "audio_visual_attachment_width");
                    int sizeIndex = w4.f_2.l(cursor, "audio_visual_attachment_size");
                    ArrayList jalveTec = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int audioVisualId = cursor.getInt(idIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        int order = cursor.getInt(orderIndex);
                        String title = cursor.getString(titleIndex);
                        String type = cursor.getString(typeIndex);
                        String linkUrl = cursor.getString(linkUrlIndex);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(attachmentIdIndex), cursor.getString(fileUrlIndex), cursor.getString(thumbnail200UrlIndex), cursor.getString(thumbnail750UrlIndex), cursor.getString(contentTypeIndex), cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex));
                        }
                        jalveTec.add(new AudioVisual(audioVisualId, categoryId, order, title, type, linkUrl, attachmentDB));
                    }
                    return jalveTec;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadJalveTec();
            default:
                return loadJalveTec();
        }
    }

    @Override
    public final void finalize() {
        // The query's H() runs only when the garbage collector finalizes this object, never from
        // call(), so the query stays usable for repeated calls until then.
        switch (this.kind) {
            case 0:
                this.query.H();
                return;
            default:
                this.query.H();
                return;
        }
    }
}
