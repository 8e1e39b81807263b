/*
 * Runs a prepared Room query over the user tables and turns each cursor row into a
 * UserWithUserDetailsDB pair, which holds an optional UserDB and an optional UserDetailsDB. The
 * kind set at construction picks the result shape in call: kind 1 maps only the first row and
 * returns a single pair or null, while any other kind goes through queryUsers and returns a list
 * of every row. Each half of a pair, and the user's avatar attachment, is built only when at least
 * one of its columns is non-null, so a row whose detail columns are all NULL gives a pair with
 * null details. Every path closes its cursor in a finally block, and the prepared query is
 * released in finalize.
 */
package app.user.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.db.user.UserDetailsDB;
import app.db.user.UserWithUserDetailsDB;
import converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call dispatches on kind; queryUsers is its list-producing path and does not look at kind to
 * decide its result.
 */
public final class UserQuery implements Callable {
    // 1 reads a single user, any other value reads the whole list
    public final int kind;
    /**
     * Despite its name, this holds the prepared RoomSQLiteQuery that each path runs and that
     * finalize releases.
     */
    public final RoomSQLiteQuery database;
    /**
     * Despite its name, this holds the UserDao; every path reads the DAO's database and converters
     * fields from it.
     */
    public final UserDao query;

    /**
     * The arguments arrive in a different order from the field names: the DAO goes into query and
     * the prepared statement into database.
     */
    public UserQuery(UserDao userDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.query = userDao;
        this.database = roomSQLiteQuery;
    }

    /**
     * Reads every cursor row, in cursor order, into a list with one UserWithUserDetailsDB per row.
     * An empty result gives an empty list rather than null. The case 0 and default branches are
     * identical line for line, so the list does not depend on kind.
     */
    public final ArrayList queryUsers() {
        UserDao userDao = this.query;
        RoomDatabase roomDatabase = userDao.database;
        // Fetched once up front; the converters object is only dereferenced below, while the tag
        // conversions themselves are static.
        Converters converters = userDao.converters;
        int kind2 = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.database;
        switch (kind2) {
            case 0:
                // The statement runs directly on the calling thread, and the resulting cursor is
                // closed in the finally block below whether mapping returns or throws.
                Cursor query2 = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws when a name is missing from the result, so the
                    // SQL must return all 30 names: the 16 users columns and the 14 user_details
                    // columns.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "firstName");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "lastName");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "qrCode");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "position");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "company");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "tags");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "pelraVanFilterTags");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_id");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_fileUrl");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_thumbnail200Url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_thumbnail750Url");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_contentType");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_height");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_width");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_size");
                    // From here on the names are the user_details columns, starting with its own
                    // userId key.
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query2, "email");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query2, "country");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query2, "biography");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query2, "phoneNumber");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query2, "whatIOffer");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query2, "whatINeed");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query2, "facebookUrl");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query2, "twitterUrl");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query2, "linkedInUrl");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query2, "youtubeProfile");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query2, "instagramProfile");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query2, "showContactDetails");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query2, "externalUuid");
                    // Sized to the cursor's row count so the list does not have to grow while it
                    // is filled.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        UserDB userDB;
                        boolean isNull = query2.isNull(columnIndex);
                        // UserDB is null only when all 16 users columns, including the eight
                        // attachment_ ones, are NULL. One non-null value, such as company alone,
                        // is enough to build a UserDB from all of them.
                        if (isNull && query2.isNull(columnIndex2) && query2.isNull(columnIndex3) && query2.isNull(columnIndex4) && query2.isNull(columnIndex5) && query2.isNull(columnIndex6) && query2.isNull(columnIndex7) && query2.isNull(columnIndex8) && query2.isNull(columnIndex9) && query2.isNull(columnIndex10) && query2.isNull(columnIndex11) && query2.isNull(columnIndex12) && query2.isNull(columnIndex13) && query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16)) {
                            userDB = null;
                        } else {
                            String string9 = query2.getString(columnIndex);
                            String string10 = query2.getString(columnIndex2);
                            String string11 = query2.getString(columnIndex3);
                            String string12 = query2.getString(columnIndex4);
                            String string13 = query2.getString(columnIndex5);
                            String string14 = query2.getString(columnIndex6);
                            String string15 = query2.getString(columnIndex7);
                            // Dereferencing converters fails here when the DAO's converters field
                            // is null; stringToTags is then called statically.
                            converters.getClass();
                            // The tags text becomes a list; the insertion adapter writes this
                            // column with Converters.tagsToString.
                            List<String> stringToTags = Converters.stringToTags(string15);
                            String string16 = query2.getString(columnIndex8);
                            converters.getClass();
                            // The nested attachment is null only when all eight attachment_
                            // columns are NULL. Otherwise an AttachmentDB is built from all eight,
                            // reading the id, height and width as ints and the size as a double.
                            // If only attachment_size is set, the attachment is still created.
                            userDB = new UserDB(string9, string10, string11, string12, string13, string14, stringToTags, Converters.stringToFilterTags(string16), query2.isNull(columnIndex9) && query2.isNull(columnIndex10) && query2.isNull(columnIndex11) && query2.isNull(columnIndex12) && query2.isNull(columnIndex13) && query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16) ? null : new AttachmentDB(query2.getInt(columnIndex9), query2.getString(columnIndex10), query2.getString(columnIndex11), query2.getString(columnIndex12), query2.getString(columnIndex13), query2.getInt(columnIndex14), query2.getInt(columnIndex15), query2.getDouble(columnIndex16)));
                        }
                        UserDetailsDB userDetailsDB;
                        // Details are null only when all 14 user_details columns are NULL,
                        // showContactDetails included. If that column alone holds 0, a
                        // UserDetailsDB is still produced.
                        if (query2.isNull(columnIndex17) && query2.isNull(columnIndex18) && query2.isNull(columnIndex19) && query2.isNull(columnIndex20) && query2.isNull(columnIndex21) && query2.isNull(columnIndex22) && query2.isNull(columnIndex23) && query2.isNull(columnIndex24) && query2.isNull(columnIndex25) && query2.isNull(columnIndex26) && query2.isNull(columnIndex27) && query2.isNull(columnIndex28) && query2.isNull(columnIndex29) && query2.isNull(columnIndex30)) {
                            userDetailsDB = null;
                        } else {
                            String string17 = query2.getString(columnIndex17);
                            String string18 = query2.getString(columnIndex18);
                            String string19 = query2.getString(columnIndex19);
                            String string20 = query2.getString(columnIndex20);
                            String string21 = query2.getString(columnIndex21);
                            String string22 = query2.getString(columnIndex22);
                            String string23 = query2.getString(columnIndex23);
                            String string24 = query2.getString(columnIndex24);
                            String string25 = query2.getString(columnIndex25);
                            String string26 = query2.getString(columnIndex26);
                            String string27 = query2.getString(columnIndex27);
                            String string28 = query2.getString(columnIndex28);
                            // Any non-zero integer reads as true, so 1 and 2 both give true and 0
                            // gives false; the insertion adapter writes only 1 or 0.
                            boolean z7 = query2.getInt(columnIndex29) != 0;
                            String string29 = query2.getString(columnIndex30);
                            userDetailsDB = new UserDetailsDB(string17, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, string28, z7, string29);
                        }
                        // Every row adds exactly one pair, even when both of its halves are null,
                        // so the list size equals the cursor's row count.
                        arrayList.add(new UserWithUserDetailsDB(userDB, userDetailsDB));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor on a normal return and also when a
                    // column lookup or a tag conversion throws.
                    query2.close();
                }
            // Same mapping as the case above, column for column; a change to one branch needs the
            // same change in the other.
            default:
                Cursor query3 = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Same 30 column lookups as the first branch, with the same throw when a name
                    // is missing.
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query3, "firstName");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query3, "lastName");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query3, "qrCode");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query3, "position");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query3, "company");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query3, "tags");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query3, "pelraVanFilterTags");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_id");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_fileUrl");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_thumbnail200Url");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_thumbnail750Url");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_contentType");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_height");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_width");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query3, "attachment_size");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query3, "userId");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query3, "email");
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query3, "country");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query3, "biography");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query3, "phoneNumber");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query3, "whatIOffer");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query3, "whatINeed");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query3, "facebookUrl");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query3, "twitterUrl");
                    int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query3, "linkedInUrl");
                    int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query3, "youtubeProfile");
                    int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query3, "instagramProfile");
                    int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query3, "showContactDetails");
                    int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query3, "externalUuid");
                    // Presized to the row count, as in the first branch.
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        UserDB userDB;
                        boolean isNull2 = query3.isNull(columnIndex31);
                        // The same all-16-NULL test decides whether this row gets a UserDB.
                        if (isNull2 && query3.isNull(columnIndex32) && query3.isNull(columnIndex33) && query3.isNull(columnIndex34) && query3.isNull(columnIndex35) && query3.isNull(columnIndex36) && query3.isNull(columnIndex37) && query3.isNull(columnIndex38) && query3.isNull(columnIndex39) && query3.isNull(columnIndex40) && query3.isNull(columnIndex41) && query3.isNull(columnIndex42) && query3.isNull(columnIndex43) && query3.isNull(columnIndex44) && query3.isNull(columnIndex45) && query3.isNull(columnIndex46)) {
                            userDB = null;
                        } else {
                            String string30 = query3.getString(columnIndex31);
                            String string31 = query3.getString(columnIndex32);
                            String string32 = query3.getString(columnIndex33);
                            String string33 = query3.getString(columnIndex34);
                            String string34 = query3.getString(columnIndex35);
                            String string35 = query3.getString(columnIndex36);
                            String string36 = query3.getString(columnIndex37);
                            // Fails here when the DAO's converters field is null, before the
                            // static conversion runs.
                            converters.getClass();
                            List<String> stringToTags2 = Converters.stringToTags(string36);
                            String string37 = query3.getString(columnIndex38);
                            converters.getClass();
                            // Same attachment rule as above: if all eight attachment_ columns are
                            // NULL the attachment is null; otherwise it is built from all eight.
                            userDB = new UserDB(string30, string31, string32, string33, string34, string35, stringToTags2, Converters.stringToFilterTags(string37), query3.isNull(columnIndex39) && query3.isNull(columnIndex40) && query3.isNull(columnIndex41) && query3.isNull(columnIndex42) && query3.isNull(columnIndex43) && query3.isNull(columnIndex44) && query3.isNull(columnIndex45) && query3.isNull(columnIndex46) ? null : new AttachmentDB(query3.getInt(columnIndex39), query3.getString(columnIndex40), query3.getString(columnIndex41), query3.getString(columnIndex42), query3.getString(columnIndex43), query3.getInt(columnIndex44), query3.getInt(columnIndex45), query3.getDouble(columnIndex46)));
                        }
                        UserDetailsDB userDetailsDB;
                        // Details follow the same rule: null only when all 14 user_details columns
                        // are NULL.
                        if (query3.isNull(columnIndex47) && query3.isNull(columnIndex48) && query3.isNull(columnIndex49) && query3.isNull(columnIndex50) && query3.isNull(columnIndex51) && query3.isNull(columnIndex52) && query3.isNull(columnIndex53) && query3.isNull(columnIndex54) && query3.isNull(columnIndex55) && query3.isNull(columnIndex56) && query3.isNull(columnIndex57) && query3.isNull(columnIndex58) && query3.isNull(columnIndex59) && query3.isNull(columnIndex60)) {
                            userDetailsDB = null;
                        } else {
                            String string38 = query3.getString(columnIndex47);
                            String string39 = query3.getString(columnIndex48);
                            String string40 = query3.getString(columnIndex49);
                            String string41 = query3.getString(columnIndex50);
                            String string42 = query3.getString(columnIndex51);
                            String string43 = query3.getString(columnIndex52);
                            String string44 = query3.getString(columnIndex53);
                            String string45 = query3.getString(columnIndex54);
                            String string46 = query3.getString(columnIndex55);
                            String string47 = query3.getString(columnIndex56);
                            String string48 = query3.getString(columnIndex57);
                            String string49 = query3.getString(columnIndex58);
                            // Non-zero means true, as in the first branch.
                            boolean z8 = query3.getInt(columnIndex59) != 0;
                            String string50 = query3.getString(columnIndex60);
                            userDetailsDB = new UserDetailsDB(string38, string39, string40, string41, string42, string43, string44, string45, string46, string47, string48, string49, z8, string50);
                        }
                        // One pair per row, even when both halves are null.
                        arrayList2.add(new UserWithUserDetailsDB(userDB, userDetailsDB));
                    }
                    // Returned after the last row; the finally block still closes the cursor.
                    return arrayList2;
                } finally {
                    // Runs on both a normal return and an exception, as in the first branch.
                    query3.close();
                }
        }
    }

    /**
     * kind 1 maps at most one row and returns a UserWithUserDetailsDB or null; every other kind
     * returns the ArrayList from queryUsers. Callers must therefore cast the result according to
     * the kind they constructed with.
     */
    @Override
    public final Object call() {
        int i10 = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.database;
        UserDao userDao = this.query;
        switch (i10) {
            // kind 0 and the default case both reach the same list path.
            case 0:
                return queryUsers();
            case 1:
                // Only this single-row branch reads the DAO's fields inline instead of through
                // queryUsers.
                RoomDatabase roomDatabase = userDao.database;
                Converters converters = userDao.converters;
                // The cursor is closed in the finally block below, including when no row is found
                // and null is returned.
                Cursor query2 = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Uses the same 30 column names as queryUsers, so the same SQL shape serves
                    // both paths.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "firstName");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "lastName");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "qrCode");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "position");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "company");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "tags");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "pelraVanFilterTags");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_id");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_fileUrl");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_thumbnail200Url");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_thumbnail750Url");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_contentType");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_height");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_width");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query2, "attachment_size");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query2, "userId");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query2, "email");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query2, "country");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query2, "biography");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query2, "phoneNumber");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query2, "whatIOffer");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query2, "whatINeed");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query2, "facebookUrl");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query2, "twitterUrl");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query2, "linkedInUrl");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query2, "youtubeProfile");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query2, "instagramProfile");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query2, "showContactDetails");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query2, "externalUuid");
                    // Only the first row is mapped and any later rows are ignored; an empty cursor
                    // skips straight to return null.
                    if (query2.moveToFirst()) {
                        UserDB userDB;
                        boolean isNull = query2.isNull(columnIndex);
                        // A UserDB is built unless all 16 users and attachment columns are NULL,
                        // as in queryUsers.
                        if (isNull && query2.isNull(columnIndex2) && query2.isNull(columnIndex3) && query2.isNull(columnIndex4) && query2.isNull(columnIndex5) && query2.isNull(columnIndex6) && query2.isNull(columnIndex7) && query2.isNull(columnIndex8) && query2.isNull(columnIndex9) && query2.isNull(columnIndex10) && query2.isNull(columnIndex11) && query2.isNull(columnIndex12) && query2.isNull(columnIndex13) && query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16)) {
                            userDB = null;
                        } else {
                            String string8 = query2.getString(columnIndex);
                            String string9 = query2.getString(columnIndex2);
                            String string10 = query2.getString(columnIndex3);
                            String string11 = query2.getString(columnIndex4);
                            String string12 = query2.getString(columnIndex5);
                            String string13 = query2.getString(columnIndex6);
                            String string14 = query2.getString(columnIndex7);
                            // Dereferencing converters throws when the DAO's converters field is
                            // null; the conversions below are static.
                            converters.getClass();
                            List<String> stringToTags = Converters.stringToTags(string14);
                            String string15 = query2.getString(columnIndex8);
                            // The filter tags text goes to stringToFilterTags; the insertion
                            // adapter stores this column as Gson JSON.
                            List<String> stringToFilterTags = Converters.stringToFilterTags(string15);
                            AttachmentDB attachmentDB;
                            // The attachment is null only when all eight attachment_ columns are
                            // NULL; otherwise all eight are read.
                            if (query2.isNull(columnIndex9) && query2.isNull(columnIndex10) && query2.isNull(columnIndex11) && query2.isNull(columnIndex12) && query2.isNull(columnIndex13) && query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16)) {
                                attachmentDB = null;
                            } else {
                                attachmentDB = new AttachmentDB(query2.getInt(columnIndex9), query2.getString(columnIndex10), query2.getString(columnIndex11), query2.getString(columnIndex12), query2.getString(columnIndex13), query2.getInt(columnIndex14), query2.getInt(columnIndex15), query2.getDouble(columnIndex16));
                            }
                            userDB = new UserDB(string8, string9, string10, string11, string12, string13, stringToTags, stringToFilterTags, attachmentDB);
                        }
                        // Starts as null and is replaced only when the test below finds at least
                        // one non-null detail column.
                        UserDetailsDB userDetailsDB = null;
                        // This is the all-NULL test negated: any one non-null detail column, even
                        // showContactDetails alone, builds the details; otherwise they stay null.
                        if (!query2.isNull(columnIndex17) || !query2.isNull(columnIndex18) || !query2.isNull(columnIndex19) || !query2.isNull(columnIndex20) || !query2.isNull(columnIndex21) || !query2.isNull(columnIndex22) || !query2.isNull(columnIndex23) || !query2.isNull(columnIndex24) || !query2.isNull(columnIndex25) || !query2.isNull(columnIndex26) || !query2.isNull(columnIndex27) || !query2.isNull(columnIndex28) || !query2.isNull(columnIndex29) || !query2.isNull(columnIndex30)) {
                            String string16 = query2.getString(columnIndex17);
                            String string17 = query2.getString(columnIndex18);
                            String string18 = query2.getString(columnIndex19);
                            String string19 = query2.getString(columnIndex20);
                            String string20 = query2.getString(columnIndex21);
                            String string21 = query2.getString(columnIndex22);
                            String string22 = query2.getString(columnIndex23);
                            String string23 = query2.getString(columnIndex24);
                            String string24 = query2.getString(columnIndex25);
                            String string25 = query2.getString(columnIndex26);
                            String string26 = query2.getString(columnIndex27);
                            String string27 = query2.getString(columnIndex28);
                            // Non-zero reads as true, matching the list path.
                            boolean z5 = query2.getInt(columnIndex29) != 0;
                            String string28 = query2.getString(columnIndex30);
                            userDetailsDB = new UserDetailsDB(string16, string17, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, z5, string28);
                        }
                        // A row that is found always gives a pair, though either half may be null.
                        return new UserWithUserDetailsDB(userDB, userDetailsDB);
                    }
                    // An empty result gives null rather than a pair with two null halves.
                    return null;
                } finally {
                    // Closing in finally covers both returns above and any exception from lookups
                    // or conversions.
                    query2.close();
                }
            // Any kind other than 0 or 1 also falls back to the list path.
            default:
                return queryUsers();
        }
    }

    /**
     * Releases the prepared query only when this object is finalized; call never releases it, so
     * the query stays usable across repeated calls.
     */
    @Override // java.lang.Object
    public final void finalize() {
        // All three branches do the same thing, so the release does not depend on kind.
        switch (this.kind) {
            case 0:
                this.database.release();
                return;
            case 1:
                this.database.release();
                return;
            default:
                this.database.release();
                return;
        }
    }
}
