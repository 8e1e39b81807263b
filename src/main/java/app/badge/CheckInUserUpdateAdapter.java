/*
 * Turns a CheckInUserDB into the 18 parameters of an UPDATE on check_in_users. The UPDATE rewrites
 * every column of the row whose id matches. Parameters 1–17 follow the SET list and 18 is the
 * WHERE key, and both the first and last take the same userId. Text fields that are null become
 * SQL NULL, the checkedIn flag is stored as 1 or 0, and groupTags is bound as the string
 * Converters.toDatabaseValue returns. The optional avatar attachment is spread across the eight
 * attachment_* columns. CheckInUserDao calls handle or handleMultiple on one instance inside its
 * own call bracket.
 */
package app.badge;

import app.model.CheckInUserDB;
import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;

import app.db.converters.Converters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a CheckInUserDB to the UPDATE statement; parameter indexes must stay in step with the
 * column order in createQuery().
 */
public final class CheckInUserUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Read only while binding groupTags, to reach the DAO's converter.
     */
    public final CheckInUserDao owner;

    public CheckInUserUpdateAdapter(CheckInUserDao checkInUserDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.owner = checkInUserDao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT is SQLite's conflict clause: a constraint violation aborts this statement. The
        // statement has 17 SET placeholders plus 1 WHERE placeholder, which must match the indexes
        // used in bind.
        return "UPDATE OR ABORT `check_in_users` SET `id` = ?,`firstName` = ?,`lastName` = ?,`qrCode` = ?,`position` = ?,`company` = ?,`checkedIn` = ?,`groupTags` = ?,`ticketName` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        CheckInUserDB checkInUserDB = (CheckInUserDB) obj;
        // userId fills both the id column (1) and the WHERE key (18). When it is null, both get
        // NULL, and since `id = NULL` never matches in SQL, no row is updated.
        if (checkInUserDB.userId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, checkInUserDB.userId);
        }
        if (checkInUserDB.firstName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, checkInUserDB.firstName);
        }
        if (checkInUserDB.lastName == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, checkInUserDB.lastName);
        }
        if (checkInUserDB.qrCode == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, checkInUserDB.qrCode);
        }
        if (checkInUserDB.position == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, checkInUserDB.position);
        }
        if (checkInUserDB.company == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, checkInUserDB.company);
        }
        // The boolean is stored as an integer: true binds 1, false binds 0.
        supportSQLiteStatement.bindLong(7, checkInUserDB.checkedIn ? 1L : 0L);
        this.owner.converter.getClass();
        // groupTags has no null branch. It is always bound as the string that toDatabaseValue
        // returns.
        supportSQLiteStatement.bindString(8, Converters.toDatabaseValue(checkInUserDB.groupTags));
        if (checkInUserDB.ticketName == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, checkInUserDB.ticketName);
        }
        AttachmentDB avatarAttachment = checkInUserDB.avatarAttachment;
        // With an avatar, its eight fields fill indexes 10–17 in query order. Without one, the
        // same eight columns are set to NULL, so updating a user with no avatar clears any
        // attachment stored for that row.
        if (avatarAttachment != null) {
            supportSQLiteStatement.bindLong(10, avatarAttachment.attachmentId);
            if (avatarAttachment.fileUrl == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, avatarAttachment.fileUrl);
            }
            if (avatarAttachment.thumbnail200Url == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, avatarAttachment.thumbnail200Url);
            }
            if (avatarAttachment.thumbnail750Url == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, avatarAttachment.thumbnail750Url);
            }
            if (avatarAttachment.contentType == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, avatarAttachment.contentType);
            }
            supportSQLiteStatement.bindLong(15, avatarAttachment.height);
            supportSQLiteStatement.bindLong(16, avatarAttachment.width);
            // size is bound with bindDouble, so it is the only REAL among the attachment values.
            // height and width go in as integers.
            supportSQLiteStatement.bindDouble(17, avatarAttachment.size);
        } else {
            // Two calls of four indexes each cover exactly the eight indexes, 10 through 17, that
            // the other branch binds.
            HashUtils.bindNulls(supportSQLiteStatement, 10, 11, 12, 13);
            HashUtils.bindNulls(supportSQLiteStatement, 14, 15, 16, 17);
        }
        // WHERE key. It repeats parameter 1, so the row is matched by the id it already has.
        if (checkInUserDB.userId == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, checkInUserDB.userId);
        }
    }
}
