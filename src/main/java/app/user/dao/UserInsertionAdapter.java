/*
 * Writes one user record into a prepared SQLite insert, choosing one of two tables from the kind
 * value set at construction: kind 0 writes a UserDB row into users, and any other kind writes a
 * UserDetailsDB row into user_details. createQuery supplies the statement text, and bind fills its
 * placeholders from the entity in the same column order, so the two methods must change together.
 * Nested data is flattened on the way in: the two tag lists become strings and the avatar
 * attachment is spread across eight attachment_ columns. The UserDao passed in supplies its
 * converters field during binding.
 */
package app.user.dao;

import persistence.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.db.user.UserDetailsDB;
import com.google.gson.Gson;
import converters.Converters;
import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;

import java.util.List;

public final class UserInsertionAdapter extends EntityInsertionAdapter {
    // 0 inserts into users, any other value into user_details
    public final int kind;
    /**
     * Held so bind can reach its converters field, which it dereferences before converting tags.
     */
    public final UserDao dao;

    public UserInsertionAdapter(UserDao userDao, RoomDatabase roomDatabase, int i) {
        // The RoomDatabase goes only to the superclass; this class keeps no reference of its own
        // to it.
        super(roomDatabase);
        // kind is final, so an instance always targets the same table and expects the same entity
        // type in bind.
        this.kind = i;
        this.dao = userDao;
    }

    /**
     * Returns the insert statement whose placeholders bind fills; which text is returned depends
     * only on kind.
     */
    @Override
    public final String createQuery() {
        // Any kind other than 0, including negative values, selects the user_details statement.
        switch (this.kind) {
            case 0:
                // Sixteen placeholders in this exact column order, and bind relies on it; for
                // example, index 9 is attachment_id and index 16 is attachment_size. INSERT OR
                // IGNORE makes SQLite skip a row that would break a table constraint, such as a
                // duplicate key, instead of failing the statement.
                return "INSERT OR IGNORE INTO `users` (`id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Fourteen placeholders; in bind, index 1 is userId, 13 is showContactDetails and
                // 14 is externalUuid.
                return "INSERT OR IGNORE INTO `user_details` (`userId`,`email`,`country`,`biography`,`phoneNumber`,`whatIOffer`,`whatINeed`,`facebookUrl`,`twitterUrl`,`linkedInUrl`,`youtubeProfile`,`instagramProfile`,`showContactDetails`,`externalUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Fills every placeholder of the statement from createQuery, using 1-based indexes that follow
     * the column lists above.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Must branch on kind exactly as createQuery does; an entity of the other type fails at
        // the cast below with ClassCastException.
        switch (this.kind) {
            case 0:
                UserDB entity = (UserDB) obj;
                String str7 = entity.userId;
                // A missing string is bound as SQL NULL, otherwise as text; every nullable text
                // column below repeats this pattern.
                if (str7 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str7);
                }
                String str8 = entity.firstName;
                if (str8 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str8);
                }
                String str9 = entity.lastName;
                if (str9 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str9);
                }
                String str10 = entity.qrCode;
                if (str10 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str10);
                }
                String str11 = entity.position;
                if (str11 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str11);
                }
                String str12 = entity.company;
                if (str12 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str12);
                }
                UserDao userDao = this.dao;
                // Dereferencing converters throws NullPointerException when the DAO's converters
                // field is null, even though tagsToString is called statically.
                userDao.converters.getClass();
                // tags has no null branch here, so this column is always bound as text produced by
                // tagsToString.
                supportSQLiteStatement.bindString(7, Converters.tagsToString(entity.tags));
                userDao.converters.getClass();
                List<String> list = entity.pelraVanFilterTags;
                // A null pelraVanFilterTags list throws at this check instead of being bound as
                // NULL.
                Intrinsics.checkNotNullParameter(list, "list");
                // The filter tags are stored as Gson JSON; a list of "a" and "b" becomes
                // ["a","b"]. UserQuery reads this column back through
                // Converters.stringToFilterTags.
                String json = new Gson().toJson(list);
                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
                supportSQLiteStatement.bindString(8, json);
                AttachmentDB attachmentDB = entity.avatarAttachment;
                // With an avatar, all eight attachment placeholders from 9 to 16 come from it: the
                // id, height and width go in as integers, the size as a double and the rest as
                // text.
                if (attachmentDB != null) {
                    supportSQLiteStatement.bindLong(9, attachmentDB.attachmentId);
                    String str13 = attachmentDB.fileUrl;
                    if (str13 == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, str13);
                    }
                    String str14 = attachmentDB.thumbnail200Url;
                    if (str14 == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, str14);
                    }
                    String str15 = attachmentDB.thumbnail750Url;
                    if (str15 == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, str15);
                    }
                    String str16 = attachmentDB.contentType;
                    if (str16 == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, str16);
                    }
                    supportSQLiteStatement.bindLong(14, attachmentDB.height);
                    supportSQLiteStatement.bindLong(15, attachmentDB.width);
                    supportSQLiteStatement.bindDouble(16, attachmentDB.size);
                    // Returning here means the calls below run only when avatarAttachment is null.
                    return;
                }
                // Without an avatar, the eight attachment placeholders go to HashUtils.bindNulls
                // in two groups of four, together covering indexes 9 to 16.
                HashUtils.bindNulls(supportSQLiteStatement, 9, 10, 11, 12);
                HashUtils.bindNulls(supportSQLiteStatement, 13, 14, 15, 16);
                return;
            default:
                // A UserDB passed to an instance whose kind is not 0 fails here with
                // ClassCastException.
                UserDetailsDB entity2 = (UserDetailsDB) obj;
                String str17 = entity2.userId;
                if (str17 == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str17);
                }
                String str18 = entity2.email;
                if (str18 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str18);
                }
                String str19 = entity2.country;
                if (str19 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str19);
                }
                String str20 = entity2.biography;
                if (str20 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str20);
                }
                String str21 = entity2.phoneNumber;
                if (str21 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str21);
                }
                String str22 = entity2.whatIOffer;
                if (str22 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str22);
                }
                String str23 = entity2.whatINeed;
                if (str23 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str23);
                }
                String str24 = entity2.facebookUrl;
                if (str24 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str24);
                }
                String str25 = entity2.twitterUrl;
                if (str25 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, str25);
                }
                String str26 = entity2.linkedInUrl;
                if (str26 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, str26);
                }
                String str27 = entity2.youtubeProfile;
                if (str27 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str27);
                }
                String str28 = entity2.instagramProfile;
                if (str28 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str28);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false; UserQuery reads
                // it back with a != 0 test.
                supportSQLiteStatement.bindLong(13, entity2.showContactDetails ? 1L : 0L);
                // The last placeholder is bound in both branches before returning, so all 14 are
                // filled.
                String str29 = entity2.externalUuid;
                if (str29 == null) {
                    supportSQLiteStatement.bindNull(14);
                    return;
                } else {
                    supportSQLiteStatement.bindString(14, str29);
                    return;
                }
        }
    }
}
