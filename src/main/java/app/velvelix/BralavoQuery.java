/*
 * Runs prepared Room queries over the BralaVo tables and turns cursor rows into model objects,
 * with the integer kind choosing what call() returns. Kinds 0 and 1 both read channel rows into a
 * list, kind 2 reads one integer from the first column, kind 3 reads one thread together with user
 * columns from the same row, and any other kind reads one comment with user columns. The database
 * and converters come from the shared BralavoDao, and each read closes its cursor before
 * returning. Kinds 3 and above run the read inside a transaction and build each nested object only
 * when some of its columns hold data.
 */
package app.velvelix;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.db.core.AttachmentDB;
import data.Converters;
import app.bralavo.model.BralaVoChannel;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoCommentWithUser;
import app.bralavo.model.BralaVoThread;
import app.bralavo.model.BralaVoThreadWithUser;
import app.db.user.UserDB;

import h1.RoomDatabase;
import h1.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call() is the single entry point, and its result type depends on kind, so callers must cast it
 * to what their kind produces.
 */
public final class BralavoQuery implements Callable {
    /** Selects which query this instance runs. */
    public final int kind;
    /**
     * call() reads the DAO's db for every kind, and its converters for the user tag columns.
     */
    public final BralavoDao dao;
    /**
     * call() executes this statement as given and binds no arguments to it.
     */
    public final RoomSQLiteQuery statement;

    public BralavoQuery(BralavoDao bralavoDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = bralavoDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Every kind releases the statement the same way; the switch only mirrors the shape of the
     * other methods.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * Reads every channel row the cursor returns into a list presized with getCount(). The column
     * lookups run once before the loop, and their results serve as cursor column indexes for each
     * row.
     */
    public final ArrayList queryList() {
        BralavoDao bralavoDao = this.dao;
        Cursor query = androidx.room.util.DBUtil.query(bralavoDao.db, this.statement, false);
        try {
            int columnIndex = w4.f_2.l(query, "id");
            int columnIndex2 = w4.f_2.l(query, "name");
            int columnIndex3 = w4.f_2.l(query, "isDefault");
            int columnIndex4 = w4.f_2.l(query, "componentId");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The constructor takes id, componentId, name and isDefault in that order, which
                // differs from the column order. isDefault is true for any non-zero value, so a
                // stored 2 also reads as true.
                arrayList.add(new BralaVoChannel(query.getInt(columnIndex), query.getInt(columnIndex4), query.getString(columnIndex2), query.getInt(columnIndex3) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so a getter that throws does not leave it open.
            query.close();
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 run the same channel read; which rows come back depends only on the SQL
        // each statement was built with.
        switch (this.kind) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                BralavoDao bralavoDao = this.dao;
                Cursor query = androidx.room.util.DBUtil.query(bralavoDao.db, this.statement, false);
                try {
                    // Reads only the first column of the first row, and both no rows and a NULL
                    // there give null. For example, a first value of 5 returns Integer 5, while an
                    // empty cursor reaches the exception below.
                    Integer valueOf = (!query.moveToFirst() || query.isNull(0)) ? null : Integer.valueOf(query.getInt(0));
                    if (valueOf != null) {
                        return valueOf;
                    }
                    // For this kind an empty result is an error and not a null return, so callers
                    // of kind 2 never receive null.
                    throw new EmptyResultSetException("Query returned empty result set: " + this.statement.a);
                } finally {
                    query.close();
                }
            case 3:
                BralavoDao bralavoDao3 = this.dao;
                RoomDatabase roomDatabase = bralavoDao3.db;
                Converters converters = bralavoDao3.converters;
                // The transaction begins before the cursor opens. The cursor is closed in the
                // inner finally and the transaction is ended in the outer one, so closing always
                // happens first.
                roomDatabase.beginTransaction();
                try {
                    Cursor query2 = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
                    try {
                        int columnIndex = w4.f_2.l(query2, "thread_id");
                        int columnIndex2 = w4.f_2.l(query2, "channelId");
                        int columnIndex3 = w4.f_2.l(query2, "thread_user_id");
                        int columnIndex4 = w4.f_2.l(query2, "lastCommentId");
                        int columnIndex5 = w4.f_2.l(query2, "thread_message");
                        int columnIndex6 = w4.f_2.l(query2, "isHighlighted");
                        int columnIndex7 = w4.f_2.l(query2, "isSticky");
                        int columnIndex8 = w4.f_2.l(query2, "likesCounter");
                        int columnIndex9 = w4.f_2.l(query2, "isLiked");
                        int columnIndex10 = w4.f_2.l(query2, "commentsCounter");
                        int columnIndex11 = w4.f_2.l(query2, "createdAt");
                        int columnIndex12 = w4.f_2.l(query2, "updatedAt");
                        int columnIndex13 = w4.f_2.l(query2, "thread_uuid");
                        int columnIndex14 = w4.f_2.l(query2, "image_id");
                        int columnIndex15 = w4.f_2.l(query2, "image_fileUrl");
                        int columnIndex16 = w4.f_2.l(query2, "image_thumbnail200Url");
                        int columnIndex17 = w4.f_2.l(query2, "image_thumbnail750Url");
                        int columnIndex18 = w4.f_2.l(query2, "image_contentType");
                        int columnIndex19 = w4.f_2.l(query2, "image_height");
                        int columnIndex20 = w4.f_2.l(query2, "image_width");
                        int columnIndex21 = w4.f_2.l(query2, "image_size");
                        // The user columns follow the thread columns in the same row, and their
                        // names have to match the column names the statement's SQL produces.
                        int columnIndex22 = w4.f_2.l(query2, "id");
                        int columnIndex23 = w4.f_2.l(query2, "firstName");
                        int columnIndex24 = w4.f_2.l(query2, "lastName");
                        int columnIndex25 = w4.f_2.l(query2, "qrCode");
                        int columnIndex26 = w4.f_2.l(query2, "position");
                        int columnIndex27 = w4.f_2.l(query2, "company");
                        int columnIndex28 = w4.f_2.l(query2, "tags");
                        int columnIndex29 = w4.f_2.l(query2, "pelraVanFilterTags");
                        int columnIndex30 = w4.f_2.l(query2, "attachment_id");
                        int columnIndex31 = w4.f_2.l(query2, "attachment_fileUrl");
                        int columnIndex32 = w4.f_2.l(query2, "attachment_thumbnail200Url");
                        int columnIndex33 = w4.f_2.l(query2, "attachment_thumbnail750Url");
                        int columnIndex34 = w4.f_2.l(query2, "attachment_contentType");
                        int columnIndex35 = w4.f_2.l(query2, "attachment_height");
                        int columnIndex36 = w4.f_2.l(query2, "attachment_width");
                        int columnIndex37 = w4.f_2.l(query2, "attachment_size");
                        BralaVoThreadWithUser bralaVoThreadWithUser = null;
                        // Only the first row is mapped. With no rows the result stays null and,
                        // unlike the comment kind, no exception is thrown, so kind 3 callers must
                        // handle null.
                        if (query2.moveToFirst()) {
                            BralaVoThread bralaVoThread;
                            UserDB userDB;
                            // The thread is built when any one of its 21 columns is non-null. If
                            // all of them are NULL, the thread part is null while the user part
                            // may still be filled.
                            if (!query2.isNull(columnIndex) || !query2.isNull(columnIndex2) || !query2.isNull(columnIndex3) || !query2.isNull(columnIndex4) || !query2.isNull(columnIndex5) || !query2.isNull(columnIndex6) || !query2.isNull(columnIndex7) || !query2.isNull(columnIndex8) || !query2.isNull(columnIndex9) || !query2.isNull(columnIndex10) || !query2.isNull(columnIndex11) || !query2.isNull(columnIndex12) || !query2.isNull(columnIndex13) || !query2.isNull(columnIndex14) || !query2.isNull(columnIndex15) || !query2.isNull(columnIndex16) || !query2.isNull(columnIndex17) || !query2.isNull(columnIndex18) || !query2.isNull(columnIndex19) || !query2.isNull(columnIndex20) || !query2.isNull(columnIndex21)) {
                                int i = query2.getInt(columnIndex);
                                int i2 = query2.getInt(columnIndex2);
                                String string = query2.getString(columnIndex3);
                                // lastCommentId keeps a NULL column as null rather than reading it
                                // through getInt into a number.
                                Integer valueOf2 = query2.isNull(columnIndex4) ? null : Integer.valueOf(query2.getInt(columnIndex4));
                                String string2 = query2.getString(columnIndex5);
                                boolean z = query2.getInt(columnIndex6) != 0;
                                boolean z2 = query2.getInt(columnIndex7) != 0;
                                int i3 = query2.getInt(columnIndex8);
                                boolean z3 = query2.getInt(columnIndex9) != 0;
                                int i4 = query2.getInt(columnIndex10);
                                long j = query2.getLong(columnIndex11);
                                long j2 = query2.getLong(columnIndex12);
                                String string3 = query2.getString(columnIndex13);
                                // The image is null only when all eight image_* columns are NULL.
                                // A single non-null value, such as a file URL on its own, is
                                // enough to build an AttachmentDB from all eight columns.
                                AttachmentDB imageAttachment = (query2.isNull(columnIndex14) && query2.isNull(columnIndex15) && query2.isNull(columnIndex16) && query2.isNull(columnIndex17) && query2.isNull(columnIndex18) && query2.isNull(columnIndex19) && query2.isNull(columnIndex20) && query2.isNull(columnIndex21)) ? null : new AttachmentDB(query2.getInt(columnIndex14), query2.getString(columnIndex15), query2.getString(columnIndex16), query2.getString(columnIndex17), query2.getString(columnIndex18), query2.getInt(columnIndex19), query2.getInt(columnIndex20), query2.getDouble(columnIndex21));
                                bralaVoThread = new BralaVoThread(i, i2, string, valueOf2, string2, z, z2, i3, z3, i4, j, j2, string3, imageAttachment);
                            } else {
                                bralaVoThread = null;
                            }
                            // The same rule, any column non-null, decides whether a user is built,
                            // this time over the 16 user and attachment_* columns.
                            if (!query2.isNull(columnIndex22) || !query2.isNull(columnIndex23) || !query2.isNull(columnIndex24) || !query2.isNull(columnIndex25) || !query2.isNull(columnIndex26) || !query2.isNull(columnIndex27) || !query2.isNull(columnIndex28) || !query2.isNull(columnIndex29) || !query2.isNull(columnIndex30) || !query2.isNull(columnIndex31) || !query2.isNull(columnIndex32) || !query2.isNull(columnIndex33) || !query2.isNull(columnIndex34) || !query2.isNull(columnIndex35) || !query2.isNull(columnIndex36) || !query2.isNull(columnIndex37)) {
                                String string4 = query2.getString(columnIndex22);
                                String string5 = query2.getString(columnIndex23);
                                String string6 = query2.getString(columnIndex24);
                                String string7 = query2.getString(columnIndex25);
                                String string8 = query2.getString(columnIndex26);
                                String string9 = query2.getString(columnIndex27);
                                String string10 = query2.getString(columnIndex28);
                                // getClass() throws NullPointerException when the DAO has no
                                // converters, even though the tag conversions themselves are
                                // static calls.
                                converters.getClass();
                                // tags and pelraVanFilterTags are read as strings and turned into
                                // lists by Converters, and the attachment_* columns follow the
                                // same all-NULL rule as the thread image.
                                userDB = new UserDB(string4, string5, string6, string7, string8, string9, Converters.toTagList(string10), Converters.toFilterTagList(query2.getString(columnIndex29)), (query2.isNull(columnIndex30) && query2.isNull(columnIndex31) && query2.isNull(columnIndex32) && query2.isNull(columnIndex33) && query2.isNull(columnIndex34) && query2.isNull(columnIndex35) && query2.isNull(columnIndex36) && query2.isNull(columnIndex37)) ? null : new AttachmentDB(query2.getInt(columnIndex30), query2.getString(columnIndex31), query2.getString(columnIndex32), query2.getString(columnIndex33), query2.getString(columnIndex34), query2.getInt(columnIndex35), query2.getInt(columnIndex36), query2.getDouble(columnIndex37)));
                            } else {
                                userDB = null;
                            }
                            // A wrapper is created whenever a row exists, even if both the thread
                            // and the user came out null.
                            bralaVoThreadWithUser = new BralaVoThreadWithUser(bralaVoThread, userDB);
                        }
                        // The transaction is marked successful only after mapping finishes, so an
                        // exception while reading ends it without that mark.
                        roomDatabase.setTransactionSuccessful();
                        return bralaVoThreadWithUser;
                    } finally {
                        query2.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                // Same transaction and cursor nesting as kind 3, but the row holds comment columns
                // followed by the same user columns.
                this.dao.db.beginTransaction();
                try {
                    Cursor query3 = androidx.room.util.DBUtil.query(this.dao.db, this.statement, false);
                    try {
                        int columnIndex38 = w4.f_2.l(query3, "comment_id");
                        int columnIndex39 = w4.f_2.l(query3, "comment_message");
                        int columnIndex40 = w4.f_2.l(query3, "comment_uuid");
                        int columnIndex41 = w4.f_2.l(query3, "threadId");
                        int columnIndex42 = w4.f_2.l(query3, "comment_user_id");
                        int columnIndex43 = w4.f_2.l(query3, "createdAtTimeStamp");
                        int columnIndex44 = w4.f_2.l(query3, "updatedAtTimestamp");
                        int columnIndex45 = w4.f_2.l(query3, "isFetchedFromRemote");
                        int columnIndex46 = w4.f_2.l(query3, "id");
                        int columnIndex47 = w4.f_2.l(query3, "firstName");
                        int columnIndex48 = w4.f_2.l(query3, "lastName");
                        int columnIndex49 = w4.f_2.l(query3, "qrCode");
                        int columnIndex50 = w4.f_2.l(query3, "position");
                        int columnIndex51 = w4.f_2.l(query3, "company");
                        int columnIndex52 = w4.f_2.l(query3, "tags");
                        int columnIndex53 = w4.f_2.l(query3, "pelraVanFilterTags");
                        int columnIndex54 = w4.f_2.l(query3, "attachment_id");
                        int columnIndex55 = w4.f_2.l(query3, "attachment_fileUrl");
                        int columnIndex56 = w4.f_2.l(query3, "attachment_thumbnail200Url");
                        int columnIndex57 = w4.f_2.l(query3, "attachment_thumbnail750Url");
                        int columnIndex58 = w4.f_2.l(query3, "attachment_contentType");
                        int columnIndex59 = w4.f_2.l(query3, "attachment_height");
                        int columnIndex60 = w4.f_2.l(query3, "attachment_width");
                        int columnIndex61 = w4.f_2.l(query3, "attachment_size");
                        BralaVoCommentWithUser bralaVoCommentWithUser = null;
                        // Only the first row is read, and any later rows are ignored.
                        if (query3.moveToFirst()) {
                            BralaVoComment bralaVoComment;
                            UserDB userDB;
                            // A comment is built when any of its eight columns is non-null; with
                            // all eight NULL the comment part is null.
                            if (!query3.isNull(columnIndex38) || !query3.isNull(columnIndex39) || !query3.isNull(columnIndex40) || !query3.isNull(columnIndex41) || !query3.isNull(columnIndex42) || !query3.isNull(columnIndex43) || !query3.isNull(columnIndex44) || !query3.isNull(columnIndex45)) {
                                int i5 = query3.getInt(columnIndex38);
                                String string11 = query3.getString(columnIndex39);
                                String string12 = query3.getString(columnIndex40);
                                int i6 = query3.getInt(columnIndex41);
                                String string13 = query3.getString(columnIndex42);
                                long j3 = query3.getLong(columnIndex43);
                                long j4 = query3.getLong(columnIndex44);
                                // isFetchedFromRemote reads any non-zero value as true, matching
                                // the 1 or 0 the insert adapter writes.
                                boolean z4 = query3.getInt(columnIndex45) != 0;
                                bralaVoComment = new BralaVoComment(i5, string11, string12, i6, string13, j3, j4, z4);
                            } else {
                                bralaVoComment = null;
                            }
                            if (!query3.isNull(columnIndex46) || !query3.isNull(columnIndex47) || !query3.isNull(columnIndex48) || !query3.isNull(columnIndex49) || !query3.isNull(columnIndex50) || !query3.isNull(columnIndex51) || !query3.isNull(columnIndex52) || !query3.isNull(columnIndex53) || !query3.isNull(columnIndex54) || !query3.isNull(columnIndex55) || !query3.isNull(columnIndex56) || !query3.isNull(columnIndex57) || !query3.isNull(columnIndex58) || !query3.isNull(columnIndex59) || !query3.isNull(columnIndex60) || !query3.isNull(columnIndex61)) {
                                String string14 = query3.getString(columnIndex46);
                                String string15 = query3.getString(columnIndex47);
                                String string16 = query3.getString(columnIndex48);
                                String string17 = query3.getString(columnIndex49);
                                String string18 = query3.getString(columnIndex50);
                                String string19 = query3.getString(columnIndex51);
                                String string20 = query3.getString(columnIndex52);
                                // Same null check on the DAO's converters as in kind 3, done once
                                // before each of the two static conversions.
                                this.dao.converters.getClass();
                                List tags = Converters.toTagList(string20);
                                String string21 = query3.getString(columnIndex53);
                                this.dao.converters.getClass();
                                List filterTags = Converters.toFilterTagList(string21);
                                // The user's attachment is null only when all eight attachment_*
                                // columns are NULL; otherwise it is built from all eight.
                                AttachmentDB attachmentDB = (query3.isNull(columnIndex54) && query3.isNull(columnIndex55) && query3.isNull(columnIndex56) && query3.isNull(columnIndex57) && query3.isNull(columnIndex58) && query3.isNull(columnIndex59) && query3.isNull(columnIndex60) && query3.isNull(columnIndex61)) ? null : new AttachmentDB(query3.getInt(columnIndex54), query3.getString(columnIndex55), query3.getString(columnIndex56), query3.getString(columnIndex57), query3.getString(columnIndex58), query3.getInt(columnIndex59), query3.getInt(columnIndex60), query3.getDouble(columnIndex61));
                                userDB = new UserDB(string14, string15, string16, string17, string18, string19, tags, filterTags, attachmentDB);
                            } else {
                                userDB = null;
                            }
                            // As in kind 3, any row yields a wrapper, even when both the comment
                            // and the user are null.
                            bralaVoCommentWithUser = new BralaVoCommentWithUser(bralaVoComment, userDB);
                        }
                        // The wrapper is null only when moveToFirst found no row. Unlike kind 3,
                        // that case throws EmptyResultSetException, and the transaction then ends
                        // without being marked successful.
                        if (bralaVoCommentWithUser == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.a);
                        }
                        this.dao.db.setTransactionSuccessful();
                        return bralaVoCommentWithUser;
                    } finally {
                        // The cursor closes here, before endTransaction runs in the outer finally.
                        query3.close();
                    }
                } finally {
                    this.dao.db.endTransaction();
                }
        }
    }
}
