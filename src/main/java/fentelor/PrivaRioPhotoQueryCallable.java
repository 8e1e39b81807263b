/*
 * Reads photo booth photos from a prepared Room query and turns each cursor row into an object, in
 * one of two modes chosen by type. Type 0 opens a transaction, reads from the cursor field if it
 * is set or else runs the query, and builds one PrivaRioPhotoWithUser per row, where the photo,
 * its image, the user and the user's attachment each become null when all of their columns are
 * null. Any other type runs the query without a transaction and builds one PrivaRioPhoto per row.
 * call hands both modes to execute, and the query is released in finalize.
 */
package fentelor;

import android.database.Cursor;

import converter.Converters;
import app.db.core.AttachmentDB;
import androidx.room.util.DBUtil;
import privario.PrivaRioPhoto;
import privario.PrivaRioPhotoWithUser;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.db.user.UserDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns a prepared photo query into a list: PrivaRioPhotoWithUser rows for type 0, plain
 * PrivaRioPhoto rows for any other type.
 */
public final class PrivaRioPhotoQueryCallable implements Callable {

    // 0 reads photos joined with their users inside a transaction, any other value reads photos only
    public final int type;

    /**
     * Supplies the database that both modes read from.
     */
    public final PrivaRioPhotoDao dao;

    /**
     * Released in finalize rather than after each run, so execute can use it again as long as this
     * object lives.
     */
    public final RoomSQLiteQuery query;

    /** Rows that another reader opened (a page of the photo booth's paged list), read as type 0 reads them. */
    public Cursor cursor;

    /** The same, for a query acquired under the short name (the photo booth storage's reads). */
    public PrivaRioPhotoQueryCallable(PrivaRioPhotoDao privaRioPhotoDao, h1.x_2 query, int i) {
        // Wraps the short-named query with RoomSQLiteQuery.of and passes it on to the main
        // constructor.
        this(privaRioPhotoDao, RoomSQLiteQuery.of(query), i);
    }

    /**
     * Nothing is queried here; the cursor field starts null, so type 0 runs the query unless a
     * caller sets a cursor first.
     */
    public PrivaRioPhotoQueryCallable(PrivaRioPhotoDao privaRioPhotoDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.type = i;
        this.dao = privaRioPhotoDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns a new list sized to the cursor's row count; column positions are looked up by name
     * once, before the row loop, and getColumnIndexOrThrow throws if a named column is absent from
     * the result.
     */
    public final ArrayList execute() {
        switch (this.type) {
            case 0: {
                RoomDatabase database = this.dao.database;
                // The whole read, from opening the cursor to the last row, runs inside one
                // transaction that is marked successful just before returning and ended in the
                // outer finally.
                database.beginTransaction();
                try {
                    // A cursor set through the field replaces running the query, and it is closed
                    // in the inner finally like any other, so it serves only one call.
                    Cursor cursor = this.cursor != null ? this.cursor : DBUtil.query(database, this.query, false);
                    try {
                        // These 15 columns belong to the photo: the first seven are its own fields
                        // and photo_booth_id through photo_booth_size hold its image.
                        int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_photo_id");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
                        int likesCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCounter");
                        int isLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
                        int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
                        int photoAttachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_id");
                        int photoFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_fileUrl");
                        int photoThumbnail200Index = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail200Url");
                        int photoThumbnail750Index = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail750Url");
                        int photoContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_contentType");
                        int photoHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_height");
                        int photoWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_width");
                        int photoSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_size");
                        // The remaining 16 columns belong to the user: eight of its own fields,
                        // then eight attachment_ columns for its attachment.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                        int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                        int filterTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags");
                        int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                        int attachmentFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                        int attachmentThumbnail200Index = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                        int attachmentThumbnail750Index = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                        int attachmentContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                        int attachmentHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                        int attachmentWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                        int attachmentSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                        // The capacity matches the final size, since each row adds exactly one
                        // element.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            PrivaRioPhoto photo;
                            // A photo is null only when all 15 photo columns are null, so a row
                            // carrying only user columns gives a null photo; one non-null column,
                            // even isLiked, is enough to build a photo.
                            if (cursor.isNull(photoIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(componentIdIndex)
                                    && cursor.isNull(createdAtIndex) && cursor.isNull(likesCounterIndex)
                                    && cursor.isNull(isLikedIndex) && cursor.isNull(isReportedIndex)
                                    && cursor.isNull(photoAttachmentIdIndex) && cursor.isNull(photoFileUrlIndex)
                                    && cursor.isNull(photoThumbnail200Index) && cursor.isNull(photoThumbnail750Index)
                                    && cursor.isNull(photoContentTypeIndex) && cursor.isNull(photoHeightIndex)
                                    && cursor.isNull(photoWidthIndex) && cursor.isNull(photoSizeIndex)) {
                                photo = null;
                            } else {
                                // Once a photo is built, its seven fields are read with no
                                // per-column null check.
                                int photoId = cursor.getInt(photoIdIndex);
                                String userId = cursor.getString(userIdIndex);
                                int componentId = cursor.getInt(componentIdIndex);
                                long createdAtTimestamp = cursor.getLong(createdAtIndex);
                                int likesCounter = cursor.getInt(likesCounterIndex);
                                // Flags are stored as integers and any non-zero value counts as
                                // true: 1 gives true, 0 gives false.
                                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                                boolean isReported = cursor.getInt(isReportedIndex) != 0;
                                AttachmentDB image;
                                // The image is null only when all eight of its columns are null;
                                // if any one is set, an AttachmentDB is built from all eight.
                                if (cursor.isNull(photoAttachmentIdIndex) && cursor.isNull(photoFileUrlIndex)
                                        && cursor.isNull(photoThumbnail200Index) && cursor.isNull(photoThumbnail750Index)
                                        && cursor.isNull(photoContentTypeIndex) && cursor.isNull(photoHeightIndex)
                                        && cursor.isNull(photoWidthIndex) && cursor.isNull(photoSizeIndex)) {
                                    image = null;
                                } else {
                                    int attachmentId = cursor.getInt(photoAttachmentIdIndex);
                                    String fileUrl = cursor.getString(photoFileUrlIndex);
                                    String thumbnail200Url = cursor.getString(photoThumbnail200Index);
                                    String thumbnail750Url = cursor.getString(photoThumbnail750Index);
                                    String contentType = cursor.getString(photoContentTypeIndex);
                                    int height = cursor.getInt(photoHeightIndex);
                                    int width = cursor.getInt(photoWidthIndex);
                                    // size is read as a double while height and width are ints,
                                    // matching the AttachmentDB constructor order: id, file URL,
                                    // 200 and 750 thumbnails, content type, height, width, size.
                                    double size = cursor.getDouble(photoSizeIndex);
                                    image = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                                }
                                // The argument order differs from the column order: the image
                                // comes before isLiked and isReported.
                                photo = new PrivaRioPhoto(photoId, userId, componentId, createdAtTimestamp, likesCounter, image, isLiked, isReported);
                            }
                            UserDB user;
                            // The user is null only when all 16 user columns, its attachment
                            // columns included, are null.
                            if (cursor.isNull(idIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)
                                    && cursor.isNull(qrCodeIndex) && cursor.isNull(positionIndex)
                                    && cursor.isNull(companyIndex) && cursor.isNull(tagsIndex)
                                    && cursor.isNull(filterTagsIndex) && cursor.isNull(attachmentIdIndex)
                                    && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200Index)
                                    && cursor.isNull(attachmentThumbnail750Index) && cursor.isNull(attachmentContentTypeIndex)
                                    && cursor.isNull(attachmentHeightIndex) && cursor.isNull(attachmentWidthIndex)
                                    && cursor.isNull(attachmentSizeIndex)) {
                                user = null;
                            } else {
                                String id = cursor.getString(idIndex);
                                String firstName = cursor.getString(firstNameIndex);
                                String lastName = cursor.getString(lastNameIndex);
                                String qrCode = cursor.getString(qrCodeIndex);
                                String position = cursor.getString(positionIndex);
                                String company = cursor.getString(companyIndex);
                                String tagsString = cursor.getString(tagsIndex);
                                // tags and pelraVanFilterTags are stored as text and turned back
                                // into lists, each by its own Converters parser.
                                List tags = Converters.parseTags(tagsString);
                                List filterTags = Converters.parseStringList(cursor.getString(filterTagsIndex));
                                AttachmentDB attachment;
                                // The same all-null rule as for the photo image, applied to the
                                // eight attachment_ columns.
                                if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex)
                                        && cursor.isNull(attachmentThumbnail200Index) && cursor.isNull(attachmentThumbnail750Index)
                                        && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)
                                        && cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)) {
                                    attachment = null;
                                } else {
                                    int attachmentId = cursor.getInt(attachmentIdIndex);
                                    String fileUrl = cursor.getString(attachmentFileUrlIndex);
                                    String thumbnail200Url = cursor.getString(attachmentThumbnail200Index);
                                    String thumbnail750Url = cursor.getString(attachmentThumbnail750Index);
                                    String contentType = cursor.getString(attachmentContentTypeIndex);
                                    int height = cursor.getInt(attachmentHeightIndex);
                                    int width = cursor.getInt(attachmentWidthIndex);
                                    double size = cursor.getDouble(attachmentSizeIndex);
                                    attachment = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                                }
                                // The attachment goes last, after the two parsed tag lists.
                                user = new UserDB(id, firstName, lastName, qrCode, position, company, tags, filterTags, attachment);
                            }
                            // Each row adds one pair even when both the photo and the user came
                            // out null.
                            arrayList.add(new PrivaRioPhotoWithUser(photo, user));
                        }
                        // Reached only after the loop, so a throw while reading rows ends the
                        // transaction without marking it successful.
                        database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor is closed before the outer finally ends the transaction.
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // This mode reads with no transaction and never yields a null photo: each row
                // becomes a PrivaRioPhoto, and only its image may be null.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Only the 15 photo columns are looked up, so a query for this mode needs no
                    // user columns.
                    int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_photo_id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
                    int likesCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCounter");
                    int isLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
                    int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
                    int photoAttachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_id");
                    int photoFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_fileUrl");
                    int photoThumbnail200Index = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail200Url");
                    int photoThumbnail750Index = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail750Url");
                    int photoContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_contentType");
                    int photoHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_height");
                    int photoWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_width");
                    int photoSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_size");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int photoId = cursor.getInt(photoIdIndex);
                        String userId = cursor.getString(userIdIndex);
                        int componentId = cursor.getInt(componentIdIndex);
                        long createdAtTimestamp = cursor.getLong(createdAtIndex);
                        int likesCounter = cursor.getInt(likesCounterIndex);
                        // Same non-zero rule for the flags as in the joined read.
                        boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                        boolean isReported = cursor.getInt(isReportedIndex) != 0;
                        AttachmentDB image;
                        // The image follows the same all-null rule as in the joined read.
                        if (cursor.isNull(photoAttachmentIdIndex) && cursor.isNull(photoFileUrlIndex)
                                && cursor.isNull(photoThumbnail200Index) && cursor.isNull(photoThumbnail750Index)
                                && cursor.isNull(photoContentTypeIndex) && cursor.isNull(photoHeightIndex)
                                && cursor.isNull(photoWidthIndex) && cursor.isNull(photoSizeIndex)) {
                            image = null;
                        } else {
                            int attachmentId = cursor.getInt(photoAttachmentIdIndex);
                            String fileUrl = cursor.getString(photoFileUrlIndex);
                            String thumbnail200Url = cursor.getString(photoThumbnail200Index);
                            String thumbnail750Url = cursor.getString(photoThumbnail750Index);
                            String contentType = cursor.getString(photoContentTypeIndex);
                            int height = cursor.getInt(photoHeightIndex);
                            int width = cursor.getInt(photoWidthIndex);
                            double size = cursor.getDouble(photoSizeIndex);
                            image = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                        }
                        // Built with the same argument order as in the joined read.
                        arrayList.add(new PrivaRioPhoto(photoId, userId, componentId, createdAtTimestamp, likesCounter, image, isLiked, isReported));
                    }
                    return arrayList;
                } finally {
                    // Closed whether the loop finishes or throws.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both cases run execute, which does its own switch on type.
        switch (this.type) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }

    @Override
    public final void finalize() {
        // The query is released only when the garbage collector finalizes this object, whatever
        // the type.
        switch (this.type) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
