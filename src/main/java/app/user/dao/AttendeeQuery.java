/*
 * Runs a prepared Room query against the DAO's database and turns each result row into a UserDB.
 * Each UserDB may carry an AttachmentDB built from the attachment_ prefixed columns, and its tag
 * lists are decoded by the DAO's Converters. call() hands the work to loadAttendees, which picks a
 * branch by kind, but every branch reads the same columns in the same way, so the result does not
 * depend on kind. The query object stays with this callable until finalize passes it to H().
 */
package app.user.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import app.db.core.AttachmentDB;
import converters.Converters;
import androidx.room.util.DBUtil;
import app.db.user.UserDB;
import w4.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Wrapping the mapping in a Callable lets it run wherever a Callable is accepted. The raw type
 * means callers receive an Object that is an ArrayList of UserDB.
 */
public final class AttendeeQuery implements Callable {
    /**
     * Branch selector read by call, loadAttendees and finalize. The value 0, the value 1 and any
     * other value each take their own branch, though all branches do the same work.
     */
    public final int kind;
    /**
     * Source of both the database the query runs on and the Converters used to decode the two tag
     * columns.
     */
    public final UserJoinDao dao;
    /**
     * The same statement instance is run on every call and is the one passed to H() in finalize.
     */
    public final RoomSQLiteQuery query;

    public AttendeeQuery(UserJoinDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Runs the query once and builds one UserDB per row, in cursor order. An empty result yields
     * an empty list, not null.
     */
    public final ArrayList loadAttendees() {
        switch (this.kind) {
            case 1: {
                UserJoinDao userJoinDao = this.dao;
                RoomDatabase roomDatabase = userJoinDao.database;
                Converters converter = userJoinDao.converter;
                // The cursor is opened before the try, so the finally only closes a cursor that
                // exists. If the query itself throws, the exception propagates with nothing to
                // close.
                Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
                try {
                    // Every column index is computed once here and reused for all rows, so the
                    // loop does no per-row name handling.
                    int idIndex = f_2.l(cursor, "id");
                    int firstNameIndex = f_2.l(cursor, "firstName");
                    int lastNameIndex = f_2.l(cursor, "lastName");
                    int qrCodeIndex = f_2.l(cursor, "qrCode");
                    int positionIndex = f_2.l(cursor, "position");
                    int companyIndex = f_2.l(cursor, "company");
                    int tagsIndex = f_2.l(cursor, "tags");
                    int filterTagsIndex = f_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = f_2.l(cursor, "attachment_id");
                    int fileUrlIndex = f_2.l(cursor, "attachment_fileUrl");
                    int thumbnail200Index = f_2.l(cursor, "attachment_thumbnail200Url");
                    int thumbnail750Index = f_2.l(cursor, "attachment_thumbnail750Url");
                    int contentTypeIndex = f_2.l(cursor, "attachment_contentType");
                    int heightIndex = f_2.l(cursor, "attachment_height");
                    int widthIndex = f_2.l(cursor, "attachment_width");
                    int sizeIndex = f_2.l(cursor, "attachment_size");
                    // Capacity is the row count, so adding exactly one entry per row never has to
                    // grow the list.
                    ArrayList attendees = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The attachment is null only when all eight attachment columns are null.
                        // A single non-null one still produces an AttachmentDB, for example
                        // attachment_id 5 with the other seven null; its remaining fields are then
                        // read from null columns as the cursor returns them.
                        AttachmentDB attachment = cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex) ?
                                null :
                                new AttachmentDB(cursor.getInt(attachmentIdIndex),
                                        cursor.getString(fileUrlIndex), cursor.getString(thumbnail200Index), cursor.getString(thumbnail750Index),
                                        cursor.getString(contentTypeIndex), cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex));
                        // Tags and filter tags are each stored as one string and are decoded by
                        // the DAO's converter for every row.
                        attendees.add(new UserDB(cursor.getString(idIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(qrCodeIndex), cursor.getString(positionIndex),
                                cursor.getString(companyIndex), converter.stringToTags(cursor.getString(tagsIndex)), converter.stringToFilterTags(cursor.getString(filterTagsIndex)), attachment));
                    }
                    return attendees;
                } finally {
                    // Closing in finally releases the cursor both on normal return and when a
                    // getter, converter or constructor throws mid-loop.
                    cursor.close();
                }
            }
            // Same column set, all-null attachment rule and row mapping as kind 1.
            case 0: {
                UserJoinDao userJoinDao = this.dao;
                RoomDatabase roomDatabase = userJoinDao.database;
                Converters converter = userJoinDao.converter;
                Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
                try {
                    int idIndex = f_2.l(cursor, "id");
                    int firstNameIndex = f_2.l(cursor, "firstName");
                    int lastNameIndex = f_2.l(cursor, "lastName");
                    int qrCodeIndex = f_2.l(cursor, "qrCode");
                    int positionIndex = f_2.l(cursor, "position");
                    int companyIndex = f_2.l(cursor, "company");
                    int tagsIndex = f_2.l(cursor, "tags");
                    int filterTagsIndex = f_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = f_2.l(cursor, "attachment_id");
                    int fileUrlIndex = f_2.l(cursor, "attachment_fileUrl");
                    int thumbnail200Index = f_2.l(cursor, "attachment_thumbnail200Url");
                    int thumbnail750Index = f_2.l(cursor, "attachment_thumbnail750Url");
                    int contentTypeIndex = f_2.l(cursor, "attachment_contentType");
                    int heightIndex = f_2.l(cursor, "attachment_height");
                    int widthIndex = f_2.l(cursor, "attachment_width");
                    int sizeIndex = f_2.l(cursor, "attachment_size");
                    ArrayList attendees = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AttachmentDB attachment = cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex) ?
                                null :
                                new AttachmentDB(cursor.getInt(attachmentIdIndex), cursor.getString(fileUrlIndex),
                                        cursor.getString(thumbnail200Index), cursor.getString(thumbnail750Index), cursor.getString(contentTypeIndex),
                                        cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex));
                        attendees.add(new UserDB(cursor.getString(idIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(qrCodeIndex),
                                cursor.getString(positionIndex), cursor.getString(companyIndex), converter.stringToTags(cursor.getString(tagsIndex)),
                                converter.stringToFilterTags(cursor.getString(filterTagsIndex)), attachment));
                    }
                    return attendees;
                } finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 or 1 lands here and maps rows exactly as the branches above
            // do.
            default: {
                UserJoinDao userJoinDao = this.dao;
                RoomDatabase roomDatabase = userJoinDao.database;
                Converters converter = userJoinDao.converter;
                Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
                try {
                    int idIndex = f_2.l(cursor, "id");
                    int firstNameIndex = f_2.l(cursor, "firstName");
                    int lastNameIndex = f_2.l(cursor, "lastName");
                    int qrCodeIndex = f_2.l(cursor, "qrCode");
                    int positionIndex = f_2.l(cursor, "position");
                    int companyIndex = f_2.l(cursor, "company");
                    int tagsIndex = f_2.l(cursor, "tags");
                    int filterTagsIndex = f_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = f_2.l(cursor, "attachment_id");
                    int fileUrlIndex = f_2.l(cursor, "attachment_fileUrl");
                    int thumbnail200Index = f_2.l(cursor, "attachment_thumbnail200Url");
                    int thumbnail750Index = f_2.l(cursor, "attachment_thumbnail750Url");
                    int contentTypeIndex = f_2.l(cursor, "attachment_contentType");
                    int heightIndex = f_2.l(cursor, "attachment_height");
                    int widthIndex = f_2.l(cursor, "attachment_width");
                    int sizeIndex = f_2.l(cursor, "attachment_size");
                    ArrayList attendees = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AttachmentDB attachment = cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200Index) && cursor.isNull(thumbnail750Index) && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex) ?
                                null :
                                new AttachmentDB(cursor.getInt(attachmentIdIndex), cursor.getString(fileUrlIndex),
                                        cursor.getString(thumbnail200Index), cursor.getString(thumbnail750Index), cursor.getString(contentTypeIndex),
                                        cursor.getInt(heightIndex), cursor.getInt(widthIndex), cursor.getDouble(sizeIndex));
                        attendees.add(new UserDB(cursor.getString(idIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(qrCodeIndex),
                                cursor.getString(positionIndex), cursor.getString(companyIndex), converter.stringToTags(cursor.getString(tagsIndex)), converter.stringToFilterTags(cursor.getString(filterTagsIndex)), attachment));
                    }
                    return attendees;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Each kind ends in loadAttendees, so the returned list is the same whatever kind holds.
        // Any exception from the query or the mapping reaches the caller of call unchanged.
        switch (this.kind) {
            case 0:
                return loadAttendees();
            case 1:
                return loadAttendees();
            default:
                return loadAttendees();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        // Every kind takes the same path, passing the shared query to H() once per finalize call.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery)this.query).H();
                return;
            case 1:
                ((RoomSQLiteQuery)this.query).H();
                return;
            default:
                ((RoomSQLiteQuery)this.query).H();
                return;
        }
    }
}
