/*
 * Binds a PrivaRioPhoto into an UPDATE OR ABORT statement that rewrites all 15 columns of its
 * photo_booth_photos row, using the photo id both as the first value and as the key in the WHERE
 * clause. Null strings go in as NULL, and a missing image sets all eight image columns to NULL,
 * which the query callable reads back as a null image.
 */
package fentelor;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import privario.PrivaRioPhoto;
import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes every column of an existing photo_booth_photos row from a PrivaRioPhoto, matching the
 * row by its photo id.
 */
public final class PrivaRioPhotoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PrivaRioPhotoUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * 16 placeholders: 1 to 15 for the SET list in column order, 16 for the WHERE key; OR ABORT
     * makes a constraint conflict abort this statement.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `photo_booth_photos` SET `photo_booth_photo_id` = ?,`userId` = ?,`componentId` = ?,`createdAtTimestamp` = ?,`likesCounter` = ?,`isLiked` = ?,`isReported` = ?,`photo_booth_id` = ?,`photo_booth_fileUrl` = ?,`photo_booth_thumbnail200Url` = ?,`photo_booth_thumbnail750Url` = ?,`photo_booth_contentType` = ?,`photo_booth_height` = ?,`photo_booth_width` = ?,`photo_booth_size` = ? WHERE `photo_booth_photo_id` = ?";
    }

    /**
     * Positions follow createQuery's column order; binding 1 and 16 to the same photoId writes the
     * id back with its own value, so the row's key never changes.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PrivaRioPhoto privaRioPhoto = (PrivaRioPhoto) obj;
        supportSQLiteStatement.bindLong(1, privaRioPhoto.photoId);
        String str = privaRioPhoto.userId;
        // Each nullable string is bound with bindNull when null, so bindString only ever receives
        // a non-null value.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, privaRioPhoto.componentId);
        supportSQLiteStatement.bindLong(4, privaRioPhoto.createdAtTimestamp);
        supportSQLiteStatement.bindLong(5, privaRioPhoto.likesCounter);
        // Flags are stored as 1 or 0, which the reader maps back by testing for non-zero.
        supportSQLiteStatement.bindLong(6, privaRioPhoto.isLiked ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, privaRioPhoto.isReported ? 1L : 0L);
        AttachmentDB attachmentDB = privaRioPhoto.imageAttachment;
        if (attachmentDB != null) {
            supportSQLiteStatement.bindLong(8, attachmentDB.attachmentId);
            String str2 = attachmentDB.fileUrl;
            if (str2 == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindString(9, str2);
            }
            String str3 = attachmentDB.thumbnail200Url;
            if (str3 == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, str3);
            }
            String str4 = attachmentDB.thumbnail750Url;
            if (str4 == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, str4);
            }
            String str5 = attachmentDB.contentType;
            if (str5 == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, str5);
            }
            supportSQLiteStatement.bindLong(13, attachmentDB.height);
            supportSQLiteStatement.bindLong(14, attachmentDB.width);
            supportSQLiteStatement.bindDouble(15, attachmentDB.size);
        } else {
            // With no image, positions 8 to 15 are passed in two groups of four to
            // HashUtils.bindNulls.
            HashUtils.bindNulls(supportSQLiteStatement, 8, 9, 10, 11);
            HashUtils.bindNulls(supportSQLiteStatement, 12, 13, 14, 15);
        }
        // The WHERE key is bound last, after all SET values.
        supportSQLiteStatement.bindLong(16, privaRioPhoto.photoId);
    }
}
