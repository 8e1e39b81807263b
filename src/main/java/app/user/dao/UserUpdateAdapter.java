/*
 * Builds the UPDATE statements for both user tables, with $variant choosing which one: 0 updates
 * users from a UserDB, and any other value updates user_details from a UserDetailsDB. createQuery
 * and bind must agree: bind fills the placeholders in the order of the SET list and then repeats
 * the key for the WHERE clause. UserDao makes one adapter of each variant and reuses it for single
 * and batch updates.
 */
package app.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.db.user.UserDetailsDB;

import com.google.gson.Gson;

import conversion.Converters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Fixed at construction and checked on every call. bind casts obj to the entity of its
     * variant, so passing the other entity type throws ClassCastException.
     */
    public final int $variant;
    public final UserDao userDao;

    public UserUpdateAdapter(UserDao userDao, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.$variant = i;
        this.userDao = userDao;
    }

    @Override
    public final String createQuery() {
        switch (this.$variant) {
            case 0:
                // Seventeen placeholders: sixteen SET columns, then id for the WHERE clause in
                // slot 17.
                return "UPDATE OR ABORT `users` SET `id` = ?,`firstName` = ?,`lastName` = ?,`qrCode` = ?,`position` = ?,`company` = ?,`tags` = ?,`pelraVanFilterTags` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
            default:
                // Fifteen placeholders: fourteen SET columns, then userId for the WHERE clause in
                // slot 15.
                return "UPDATE OR ABORT `user_details` SET `userId` = ?,`email` = ?,`country` = ?,`biography` = ?,`phoneNumber` = ?,`whatIOffer` = ?,`whatINeed` = ?,`facebookUrl` = ?,`twitterUrl` = ?,`linkedInUrl` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`showContactDetails` = ?,`externalUuid` = ? WHERE `userId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.$variant) {
            case 0:
                UserDB userDB = (UserDB) obj;
                String str4 = userDB.userId;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str4);
                }
                String str5 = userDB.firstName;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str5);
                }
                String str6 = userDB.lastName;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str6);
                }
                String str7 = userDB.qrCode;
                if (str7 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str7);
                }
                String str8 = userDB.position;
                if (str8 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str8);
                }
                String str9 = userDB.company;
                if (str9 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str9);
                }
                // fromTagList is called statically; calling getClass() on the converters field
                // only throws if the DAO has none.
                UserDao userDao = this.userDao;
                userDao.converters.getClass();
                // The tag list is converted to a single string so it fits in one column.
                supportSQLiteStatement.bindString(7, Converters.fromTagList(userDB.tags));
                userDao.converters.getClass();
                // A null pelraVanFilterTags fails the Kotlin null check on the next line
                // before anything is bound, so the whole update throws.
                List list2 = userDB.pelraVanFilterTags;
                Intrinsics.checkNotNullParameter(list2, "list");
                // Gson writes the list as JSON text, so a list of "x" and "y" is stored as
                // ["x","y"].
                Object json = new Gson().toJson(list2);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
                supportSQLiteStatement.bindString(8, (String) json);
                // The avatar fills the eight flattened attachment_ columns, slots 9 to 16.
                AttachmentDB attachmentDB = userDB.avatarAttachment;
                if (attachmentDB != null) {
                    supportSQLiteStatement.bindLong(9, (long) attachmentDB.attachmentId);
                    String str10 = attachmentDB.fileUrl;
                    if (str10 == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, str10);
                    }
                    String str11 = attachmentDB.thumbnail200Url;
                    if (str11 == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, str11);
                    }
                    String str12 = attachmentDB.thumbnail750Url;
                    if (str12 == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, str12);
                    }
                    String str13 = attachmentDB.contentType;
                    if (str13 == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, str13);
                    }
                    supportSQLiteStatement.bindLong(14, (long) attachmentDB.height);
                    supportSQLiteStatement.bindLong(15, (long) attachmentDB.width);
                    // The attachment size is bound as a floating-point value, while height and
                    // width are bound as integers.
                    supportSQLiteStatement.bindDouble(16, attachmentDB.size);
                } else {
                    // A user without an avatar gets NULL in all eight attachment columns, which
                    // clears any avatar stored before.
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                }
                // Slot 17 is the WHERE key. A null userId binds NULL, and since `id = NULL` is
                // never true in SQL, no row is updated.
                String str14 = userDB.userId;
                if (str14 == null) {
                    supportSQLiteStatement.bindNull(17);
                    return;
                } else {
                    supportSQLiteStatement.bindString(17, str14);
                    return;
                }
            default:
                // Every other variant lands here, so any value other than 0 is treated as
                // user_details.
                UserDetailsDB userDetailsDB = (UserDetailsDB) obj;
                String str15 = userDetailsDB.userId;
                if (str15 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str15);
                }
                String str16 = userDetailsDB.email;
                if (str16 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str16);
                }
                String str17 = userDetailsDB.country;
                if (str17 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str17);
                }
                String str18 = userDetailsDB.biography;
                if (str18 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str18);
                }
                String str19 = userDetailsDB.phoneNumber;
                if (str19 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str19);
                }
                String str20 = userDetailsDB.whatIOffer;
                if (str20 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str20);
                }
                String str21 = userDetailsDB.whatINeed;
                if (str21 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str21);
                }
                String str22 = userDetailsDB.facebookUrl;
                if (str22 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str22);
                }
                String str23 = userDetailsDB.twitterUrl;
                if (str23 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, str23);
                }
                String str24 = userDetailsDB.linkedInUrl;
                if (str24 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, str24);
                }
                String str25 = userDetailsDB.youtubeProfile;
                if (str25 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str25);
                }
                String str26 = userDetailsDB.instagramProfile;
                if (str26 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str26);
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(13, userDetailsDB.showContactDetails ? 1 : 0);
                String str27 = userDetailsDB.externalUuid;
                if (str27 == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, str27);
                }
                // The key is repeated in slot 15 for the WHERE clause; as with users, a null
                // userId matches no row.
                String str28 = userDetailsDB.userId;
                if (str28 == null) {
                    supportSQLiteStatement.bindNull(15);
                    return;
                } else {
                    supportSQLiteStatement.bindString(15, str28);
                    return;
                }
        }
    }
}
