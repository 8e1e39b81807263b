/*
 * Turns Room query cursors into lists of model objects, one list element per row visited, with the
 * row layout chosen by the kind number fixed at construction. j switches on kind: kinds 0 to 4 are
 * mapped inline, 5 to 10 go to private helpers, and every other value maps social media news. Each
 * mapper fills its columnIndex locals once, then reads each row through the Cursor getters and
 * builds nested objects, leaving a nested part null when all of its columns are NULL. Mappers that
 * parse tags cast source to the concrete type their kind expects, so source and kind must be
 * passed as a matching pair.
 */
package app.velvelix;

import a3.k_2;

import android.database.Cursor;

import app.data.friends.FriendDao;
import app.data.model.AlreNorPostDB;
import app.data.model.AlreNorPostWithUserDB;
import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoCommentWithUser;
import app.bralavo.model.BralaVoThread;
import app.bralavo.model.BralaVoThreadWithLastCommentAndUsers;
import app.inbox.InboxDao;
import app.inbox.ThreadsLiveDataFactory;
import app.notification.storage.NotificationDb;
import booking.BookingFragmentModule;
import com.quaderel.domain.inbox.InboxMessageState;
import converters.Converters;
import discussion.DiscussionPostsDataSourceFactory;
import com.quaderel.data.database.model.event.EventDisplayData;
import h1.t_2;
import h1.x_2;
import inbox.db.InboxMessageDB;
import inbox.db.InboxMessageWithUserDB;
import inbox.db.InboxThreadDB;
import inbox.db.InboxThreadWithUsersAndLastMessageDB;
import privario.PrivaRioPhoto;
import privario.PrivaRioPhotoWithUser;
import fentelor.PrivaRioPhotoDao;
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB;
import com.quaderel.data.database.model.socialmedia.SocialMediaNewsWithChannelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * A final subclass of j1.a_2 whose only added behaviour is the kind-indexed mapping in j. Because
 * kind and source are final, one instance maps exactly one query shape for its whole life, and a
 * different query needs a new instance.
 */
public final class CursorMapper extends j1.a_2 {

    /**
     * Object the tag-parsing mappers cast to reach a dao and its converters: BralavoLiveDataQuery
     * for kinds 0 and 1, BookingFragmentModule for kinds 2, 3 and 8, ThreadsLiveDataFactory for 4
     * and 5, and DiscussionPostsDataSourceFactory for 9 and 10. Kinds 6, 7 and the default branch
     * never read it, so any value works there.
     */
    public final k_2 source;
    /**
     * Selector for the switch in j; 0 to 10 pick a specific mapper and every other int, negatives
     * included, falls to the social media news mapper.
     */
    public final int kind;

    /**
     * The first four arguments go straight to the superclass; source and kind are kept for j. No
     * check ties kind to the runtime type of source, so a mismatch only shows when a row reaches a
     * cast.
     */
    public CursorMapper(k_2 source, androidx.room.RoomDatabase db, x_2 statement, boolean inTransaction, String[] tableNames, int kind) {
        // The superclass must be initialised first, as Java requires, so the two field assignments
        // follow it.
        super(db, statement, inTransaction, tableNames);
        this.kind = kind;
        this.source = source;
    }

    // kind selects which query's rows are mapped
    @Override
    public final ArrayList j(Cursor cursor) {
        // Each case returns its own list, so no case falls through to the next. For example, kind
        // 3 yields InboxMessageWithUserDB elements, kind 8 yields PrivaRioPhotoWithUser elements,
        // and kind 42 or -1 lands on default and yields SocialMediaNewsWithChannelDB elements.
        switch (kind) {
            case 0: {
                // All 61 column positions are stored before the loop and reused for every row; the
                // names must match the aliases in the SQL that produced this cursor, including the
                // image_, attachment_ and commentuser_ prefixes that keep the same field names
                // apart.
                int columnIndex = w4.f_2.l(cursor, "thread_id");
                int columnIndex2 = w4.f_2.l(cursor, "channelId");
                int columnIndex3 = w4.f_2.l(cursor, "thread_user_id");
                int columnIndex4 = w4.f_2.l(cursor, "lastCommentId");
                int columnIndex5 = w4.f_2.l(cursor, "thread_message");
                int columnIndex6 = w4.f_2.l(cursor, "isHighlighted");
                int columnIndex7 = w4.f_2.l(cursor, "isSticky");
                int columnIndex8 = w4.f_2.l(cursor, "likesCounter");
                int columnIndex9 = w4.f_2.l(cursor, "isLiked");
                int columnIndex10 = w4.f_2.l(cursor, "commentsCounter");
                int columnIndex11 = w4.f_2.l(cursor, "createdAt");
                int columnIndex12 = w4.f_2.l(cursor, "updatedAt");
                int columnIndex13 = w4.f_2.l(cursor, "thread_uuid");
                int columnIndex14 = w4.f_2.l(cursor, "image_id");
                int columnIndex15 = w4.f_2.l(cursor, "image_fileUrl");
                int columnIndex16 = w4.f_2.l(cursor, "image_thumbnail200Url");
                int columnIndex17 = w4.f_2.l(cursor, "image_thumbnail750Url");
                int columnIndex18 = w4.f_2.l(cursor, "image_contentType");
                int columnIndex19 = w4.f_2.l(cursor, "image_height");
                int columnIndex20 = w4.f_2.l(cursor, "image_width");
                int columnIndex21 = w4.f_2.l(cursor, "image_size");
                int columnIndex22 = w4.f_2.l(cursor, "comment_id");
                int columnIndex23 = w4.f_2.l(cursor, "comment_message");
                int columnIndex24 = w4.f_2.l(cursor, "comment_uuid");
                int columnIndex25 = w4.f_2.l(cursor, "threadId");
                int columnIndex26 = w4.f_2.l(cursor, "comment_user_id");
                int columnIndex27 = w4.f_2.l(cursor, "createdAtTimeStamp");
                int columnIndex28 = w4.f_2.l(cursor, "updatedAtTimestamp");
                int columnIndex29 = w4.f_2.l(cursor, "isFetchedFromRemote");
                int columnIndex30 = w4.f_2.l(cursor, "id");
                int columnIndex31 = w4.f_2.l(cursor, "firstName");
                int columnIndex32 = w4.f_2.l(cursor, "lastName");
                int columnIndex33 = w4.f_2.l(cursor, "qrCode");
                int columnIndex34 = w4.f_2.l(cursor, "position");
                int columnIndex35 = w4.f_2.l(cursor, "company");
                int columnIndex36 = w4.f_2.l(cursor, "tags");
                int columnIndex37 = w4.f_2.l(cursor, "pelraVanFilterTags");
                int columnIndex38 = w4.f_2.l(cursor, "attachment_id");
                int columnIndex39 = w4.f_2.l(cursor, "attachment_fileUrl");
                int columnIndex40 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
                int columnIndex41 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
                int columnIndex42 = w4.f_2.l(cursor, "attachment_contentType");
                int columnIndex43 = w4.f_2.l(cursor, "attachment_height");
                int columnIndex44 = w4.f_2.l(cursor, "attachment_width");
                int columnIndex45 = w4.f_2.l(cursor, "attachment_size");
                int columnIndex46 = w4.f_2.l(cursor, "commentuser_id");
                int columnIndex47 = w4.f_2.l(cursor, "commentuser_firstName");
                int columnIndex48 = w4.f_2.l(cursor, "commentuser_lastName");
                int columnIndex49 = w4.f_2.l(cursor, "commentuser_attachment_id");
                int columnIndex50 = w4.f_2.l(cursor, "commentuser_attachment_fileUrl");
                int columnIndex51 = w4.f_2.l(cursor, "commentuser_attachment_thumbnail200Url");
                int columnIndex52 = w4.f_2.l(cursor, "commentuser_attachment_thumbnail750Url");
                int columnIndex53 = w4.f_2.l(cursor, "commentuser_attachment_contentType");
                int columnIndex54 = w4.f_2.l(cursor, "commentuser_attachment_height");
                int columnIndex55 = w4.f_2.l(cursor, "commentuser_attachment_width");
                int columnIndex56 = w4.f_2.l(cursor, "commentuser_attachment_size");
                int columnIndex57 = w4.f_2.l(cursor, "commentuser_position");
                int columnIndex58 = w4.f_2.l(cursor, "commentuser_company");
                int columnIndex59 = w4.f_2.l(cursor, "commentuser_qrCode");
                int columnIndex60 = w4.f_2.l(cursor, "commentuser_pelraVanFilterTags");
                int columnIndex61 = w4.f_2.l(cursor, "commentuser_tags");
                // getCount only sizes the list in advance; an empty cursor gives an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                // moveToNext advances from the cursor's current position and returns false after
                // the last row, so a fresh cursor, which starts before the first row, has every
                // row mapped in order, one list element per row.
                while (cursor.moveToNext()) {
                    BralaVoThread bralaVoThread;
                    // The thread is treated as absent only when every thread column and every
                    // thread-image column (1 to 21) is NULL, as a LEFT JOIN yields for a missing
                    // row. If any one of them has a value, a BralaVoThread is built, and
                    // primitive fields read from NULL columns come back as whatever the cursor
                    // returns for NULL.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21)) {
                        bralaVoThread = null;
                    } else {
                        // Only reached when at least one thread or thread-image column has a
                        // value, so the primitive reads below may still hit NULL columns in a
                        // partly filled row.
                        int i = cursor.getInt(columnIndex);
                        int i2 = cursor.getInt(columnIndex2);
                        String string = cursor.getString(columnIndex3);
                        // lastCommentId is the one thread column kept nullable: a NULL stays null
                        // instead of becoming a primitive, which lets a thread with no last
                        // comment be told apart from one with id 0.
                        Integer valueOf = cursor.isNull(columnIndex4) ? null : Integer.valueOf(cursor.getInt(columnIndex4));
                        String string2 = cursor.getString(columnIndex5);
                        // Flags are stored as integers and mapped by non-zero test: 1 gives true,
                        // 0 gives false, and any other non-zero value such as 2 also gives true.
                        boolean z = cursor.getInt(columnIndex6) != 0;
                        boolean z2 = cursor.getInt(columnIndex7) != 0;
                        int i3 = cursor.getInt(columnIndex8);
                        boolean z3 = cursor.getInt(columnIndex9) != 0;
                        int i4 = cursor.getInt(columnIndex10);
                        long j = cursor.getLong(columnIndex11);
                        long j2 = cursor.getLong(columnIndex12);
                        String string3 = cursor.getString(columnIndex13);
                        AttachmentDB attachmentDB;
                        // The image is dropped only when all eight image columns are NULL; a row
                        // whose image_id is NULL but whose image_fileUrl is set still yields an
                        // AttachmentDB.
                        if (cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21)) {
                            attachmentDB = null;
                        } else {
                            // Argument order is id, file URL, 200 thumbnail, 750 thumbnail,
                            // content type, height, width, size, with size read as a double; every
                            // AttachmentDB built in this class follows the same order.
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex14), cursor.getString(columnIndex15), cursor.getString(columnIndex16), cursor.getString(columnIndex17), cursor.getString(columnIndex18), cursor.getInt(columnIndex19), cursor.getInt(columnIndex20), cursor.getDouble(columnIndex21));
                        }
                        // The image goes last, after uuid, while the two long timestamps sit
                        // between the comment counter and the uuid, matching the order of the
                        // reads above.
                        bralaVoThread = new BralaVoThread(i, i2, string, valueOf, string2, z, z2, i3, z3, i4, j, j2, string3, attachmentDB);
                    }
                    BralaVoComment bralaVoComment;
                    // The last comment is null only when all eight comment columns are NULL, so a
                    // thread with no comments gives a null comment while the thread itself can
                    // still be present.
                    if (cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25) && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29)) {
                        bralaVoComment = null;
                    } else {
                        // isFetchedFromRemote becomes a boolean by the same non-zero test as the
                        // thread flags; threadId is read as a plain int.
                        bralaVoComment = new BralaVoComment(cursor.getInt(columnIndex22), cursor.getString(columnIndex23), cursor.getString(columnIndex24), cursor.getInt(columnIndex25), cursor.getString(columnIndex26), cursor.getLong(columnIndex27), cursor.getLong(columnIndex28), cursor.getInt(columnIndex29) != 0);
                    }
                    UserDB userDB;
                    // The user check spans the eight plain user columns plus the eight attachment
                    // columns, so a user with only an avatar value still counts as present.
                    if (cursor.isNull(columnIndex30) && cursor.isNull(columnIndex31) && cursor.isNull(columnIndex32) && cursor.isNull(columnIndex33) && cursor.isNull(columnIndex34) && cursor.isNull(columnIndex35) && cursor.isNull(columnIndex36) && cursor.isNull(columnIndex37) && cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39) && cursor.isNull(columnIndex40) && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42) && cursor.isNull(columnIndex43) && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45)) {
                        userDB = null;
                    } else {
                        String string = cursor.getString(columnIndex30);
                        String string2 = cursor.getString(columnIndex31);
                        String string3 = cursor.getString(columnIndex32);
                        String string4 = cursor.getString(columnIndex33);
                        String string5 = cursor.getString(columnIndex34);
                        String string6 = cursor.getString(columnIndex35);
                        String string7 = cursor.getString(columnIndex36);
                        // The cast happens per row, inside the branch, so a cursor whose user
                        // columns are all NULL never reaches it and a wrong source type goes
                        // unnoticed until a row with a user appears.
                        BralavoLiveDataQuery bralaVoDataSourceFactory = (BralavoLiveDataQuery) this.source;
                        // Calling getClass on converters only forces a NullPointerException when
                        // dao or converters is null; the result is discarded and the parsing
                        // itself uses the static Converters methods.
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        // The raw tags text is parsed here; whatever parseTags returns for a NULL
                        // column is passed on unchanged to the UserDB.
                        List parseTags = Converters.parseTags(string7);
                        String string8 = cursor.getString(columnIndex37);
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        List parseFilterTags = Converters.parseFilterTags(string8);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(columnIndex38) && cursor.isNull(columnIndex39) && cursor.isNull(columnIndex40) && cursor.isNull(columnIndex41) && cursor.isNull(columnIndex42) && cursor.isNull(columnIndex43) && cursor.isNull(columnIndex44) && cursor.isNull(columnIndex45)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex38), cursor.getString(columnIndex39), cursor.getString(columnIndex40), cursor.getString(columnIndex41), cursor.getString(columnIndex42), cursor.getInt(columnIndex43), cursor.getInt(columnIndex44), cursor.getDouble(columnIndex45));
                        }
                        // UserDB argument order throughout this class is id, firstName, lastName,
                        // qrCode, position, company, tags, filter tags, attachment.
                        userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB);
                    }
                    UserDB commentUserDB;
                    // The same sixteen commentuser columns are checked as for the thread user,
                    // only in a different order; the && chain stops at the first non-NULL column,
                    // so order affects only how many checks run, not the outcome.
                    if (cursor.isNull(columnIndex46) && cursor.isNull(columnIndex47) && cursor.isNull(columnIndex48) && cursor.isNull(columnIndex57) && cursor.isNull(columnIndex58) && cursor.isNull(columnIndex59) && cursor.isNull(columnIndex60) && cursor.isNull(columnIndex61) && cursor.isNull(columnIndex49) && cursor.isNull(columnIndex50) && cursor.isNull(columnIndex51) && cursor.isNull(columnIndex52) && cursor.isNull(columnIndex53) && cursor.isNull(columnIndex54) && cursor.isNull(columnIndex55) && cursor.isNull(columnIndex56)) {
                        commentUserDB = null;
                    } else {
                        // Here position, company and qrCode are read in that order into string4,
                        // string5 and string6, unlike the thread-user block where qrCode comes
                        // first.
                        String string = cursor.getString(columnIndex46);
                        String string2 = cursor.getString(columnIndex47);
                        String string3 = cursor.getString(columnIndex48);
                        String string4 = cursor.getString(columnIndex57);
                        String string5 = cursor.getString(columnIndex58);
                        String string6 = cursor.getString(columnIndex59);
                        String string7 = cursor.getString(columnIndex60);
                        BralavoLiveDataQuery bralaVoDataSourceFactory = (BralavoLiveDataQuery) this.source;
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        // For the comment user the filter tags are parsed before the tags, the
                        // reverse of the other user blocks; each result still lands in its own
                        // constructor slot below.
                        List parseFilterTags = Converters.parseFilterTags(string7);
                        String string8 = cursor.getString(columnIndex61);
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        List parseTags = Converters.parseTags(string8);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(columnIndex49) && cursor.isNull(columnIndex50) && cursor.isNull(columnIndex51) && cursor.isNull(columnIndex52) && cursor.isNull(columnIndex53) && cursor.isNull(columnIndex54) && cursor.isNull(columnIndex55) && cursor.isNull(columnIndex56)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex49), cursor.getString(columnIndex50), cursor.getString(columnIndex51), cursor.getString(columnIndex52), cursor.getString(columnIndex53), cursor.getInt(columnIndex54), cursor.getInt(columnIndex55), cursor.getDouble(columnIndex56));
                        }
                        // The arguments are reordered so the fields land where the other UserDB
                        // builds put them: string6 holds commentuser_qrCode and is passed fourth,
                        // string4 holds commentuser_position and is passed fifth, string5 holds
                        // commentuser_company and is passed sixth.
                        commentUserDB = new UserDB(string, string2, string3, string6, string4, string5, parseTags, parseFilterTags, attachmentDB);
                    }
                    // Each row always adds one wrapper, even when thread, user, comment and
                    // comment user are all null, so the list length equals the number of rows
                    // visited.
                    arrayList.add(new BralaVoThreadWithLastCommentAndUsers(bralaVoThread, userDB, bralaVoComment, commentUserDB));
                }
                return arrayList;
            }
            case 1: {
                // Kind 1 reads the same comment and user columns as kind 0 without the thread,
                // image or commentuser_ ones, so its query need not provide those aliases.
                int columnIndex = w4.f_2.l(cursor, "comment_id");
                int columnIndex2 = w4.f_2.l(cursor, "comment_message");
                int columnIndex3 = w4.f_2.l(cursor, "comment_uuid");
                int columnIndex4 = w4.f_2.l(cursor, "threadId");
                int columnIndex5 = w4.f_2.l(cursor, "comment_user_id");
                int columnIndex6 = w4.f_2.l(cursor, "createdAtTimeStamp");
                int columnIndex7 = w4.f_2.l(cursor, "updatedAtTimestamp");
                int columnIndex8 = w4.f_2.l(cursor, "isFetchedFromRemote");
                int columnIndex9 = w4.f_2.l(cursor, "id");
                int columnIndex10 = w4.f_2.l(cursor, "firstName");
                int columnIndex11 = w4.f_2.l(cursor, "lastName");
                int columnIndex12 = w4.f_2.l(cursor, "qrCode");
                int columnIndex13 = w4.f_2.l(cursor, "position");
                int columnIndex14 = w4.f_2.l(cursor, "company");
                int columnIndex15 = w4.f_2.l(cursor, "tags");
                int columnIndex16 = w4.f_2.l(cursor, "pelraVanFilterTags");
                int columnIndex17 = w4.f_2.l(cursor, "attachment_id");
                int columnIndex18 = w4.f_2.l(cursor, "attachment_fileUrl");
                int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
                int columnIndex20 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
                int columnIndex21 = w4.f_2.l(cursor, "attachment_contentType");
                int columnIndex22 = w4.f_2.l(cursor, "attachment_height");
                int columnIndex23 = w4.f_2.l(cursor, "attachment_width");
                int columnIndex24 = w4.f_2.l(cursor, "attachment_size");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    BralaVoComment bralaVoComment;
                    // Same all-NULL rule as the last comment in kind 0: only eight NULL comment
                    // columns give a null comment.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8)) {
                        bralaVoComment = null;
                    } else {
                        bralaVoComment = new BralaVoComment(cursor.getInt(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getInt(columnIndex4), cursor.getString(columnIndex5), cursor.getLong(columnIndex6), cursor.getLong(columnIndex7), cursor.getInt(columnIndex8) != 0);
                    }
                    UserDB userDB;
                    // The user is null only when all sixteen user and attachment columns are NULL;
                    // otherwise a UserDB is built, with its avatar decided by the nested check.
                    if (cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24)) {
                        userDB = null;
                    } else {
                        String string = cursor.getString(columnIndex9);
                        String string2 = cursor.getString(columnIndex10);
                        String string3 = cursor.getString(columnIndex11);
                        String string4 = cursor.getString(columnIndex12);
                        String string5 = cursor.getString(columnIndex13);
                        String string6 = cursor.getString(columnIndex14);
                        String string7 = cursor.getString(columnIndex15);
                        // For kind 1 the source must also be a BralavoLiveDataQuery.
                        BralavoLiveDataQuery bralaVoDataSourceFactory = (BralavoLiveDataQuery) this.source;
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        List parseTags = Converters.parseTags(string7);
                        String string8 = cursor.getString(columnIndex16);
                        bralaVoDataSourceFactory.dao.converters.getClass();
                        List parseFilterTags = Converters.parseFilterTags(string8);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex17), cursor.getString(columnIndex18), cursor.getString(columnIndex19), cursor.getString(columnIndex20), cursor.getString(columnIndex21), cursor.getInt(columnIndex22), cursor.getInt(columnIndex23), cursor.getDouble(columnIndex24));
                        }
                        userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB);
                    }
                    // One BralaVoCommentWithUser per row, with either part possibly null.
                    arrayList.add(new BralaVoCommentWithUser(bralaVoComment, userDB));
                }
                return arrayList;
            }
            case 2: {
                // Kind 2 maps plain users with no joined entity, so only the user and attachment
                // columns are needed.
                int columnIndex = w4.f_2.l(cursor, "id");
                int columnIndex2 = w4.f_2.l(cursor, "firstName");
                int columnIndex3 = w4.f_2.l(cursor, "lastName");
                int columnIndex4 = w4.f_2.l(cursor, "qrCode");
                int columnIndex5 = w4.f_2.l(cursor, "position");
                int columnIndex6 = w4.f_2.l(cursor, "company");
                int columnIndex7 = w4.f_2.l(cursor, "tags");
                int columnIndex8 = w4.f_2.l(cursor, "pelraVanFilterTags");
                int columnIndex9 = w4.f_2.l(cursor, "attachment_id");
                int columnIndex10 = w4.f_2.l(cursor, "attachment_fileUrl");
                int columnIndex11 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
                int columnIndex12 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
                int columnIndex13 = w4.f_2.l(cursor, "attachment_contentType");
                int columnIndex14 = w4.f_2.l(cursor, "attachment_height");
                int columnIndex15 = w4.f_2.l(cursor, "attachment_width");
                int columnIndex16 = w4.f_2.l(cursor, "attachment_size");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                // Unlike the other kinds there is no all-NULL check on the user, so every row
                // yields a UserDB even if all its columns are NULL; only the avatar can come out
                // null.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndex);
                    String string2 = cursor.getString(columnIndex2);
                    String string3 = cursor.getString(columnIndex3);
                    String string4 = cursor.getString(columnIndex4);
                    String string5 = cursor.getString(columnIndex5);
                    String string6 = cursor.getString(columnIndex6);
                    String string7 = cursor.getString(columnIndex7);
                    // For kind 2 the source must be a BookingFragmentModule whose dao is a
                    // FriendDao; either cast fails with ClassCastException otherwise, on the first
                    // row.
                    BookingFragmentModule bookingFragmentModule = (BookingFragmentModule) this.source;
                    ((FriendDao) bookingFragmentModule.dao).converters.getClass();
                    List parseTags = Converters.parseTags(string7);
                    String string8 = cursor.getString(columnIndex8);
                    ((FriendDao) bookingFragmentModule.dao).converters.getClass();
                    List parseFilterTags = Converters.parseFilterTags(string8);
                    AttachmentDB attachmentDB;
                    if (cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16)) {
                        attachmentDB = null;
                    } else {
                        attachmentDB = new AttachmentDB(cursor.getInt(columnIndex9), cursor.getString(columnIndex10), cursor.getString(columnIndex11), cursor.getString(columnIndex12), cursor.getString(columnIndex13), cursor.getInt(columnIndex14), cursor.getInt(columnIndex15), cursor.getDouble(columnIndex16));
                    }
                    // The list holds UserDB objects directly rather than a wrapper type.
                    arrayList.add(new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB));
                }
                return arrayList;
            }
            case 3: {
                // Kind 3 joins messages with users; message and user both have user-like ids,
                // message userId and the user's id, read from separate columns.
                int columnIndex = w4.f_2.l(cursor, "message_id");
                int columnIndex2 = w4.f_2.l(cursor, "message");
                int columnIndex3 = w4.f_2.l(cursor, "tempId");
                int columnIndex4 = w4.f_2.l(cursor, "createdAt");
                int columnIndex5 = w4.f_2.l(cursor, "updatedAt");
                int columnIndex6 = w4.f_2.l(cursor, "threadId");
                int columnIndex7 = w4.f_2.l(cursor, "userId");
                int columnIndex8 = w4.f_2.l(cursor, "state");
                int columnIndex9 = w4.f_2.l(cursor, "id");
                int columnIndex10 = w4.f_2.l(cursor, "firstName");
                int columnIndex11 = w4.f_2.l(cursor, "lastName");
                int columnIndex12 = w4.f_2.l(cursor, "qrCode");
                int columnIndex13 = w4.f_2.l(cursor, "position");
                int columnIndex14 = w4.f_2.l(cursor, "company");
                int columnIndex15 = w4.f_2.l(cursor, "tags");
                int columnIndex16 = w4.f_2.l(cursor, "pelraVanFilterTags");
                int columnIndex17 = w4.f_2.l(cursor, "attachment_id");
                int columnIndex18 = w4.f_2.l(cursor, "attachment_fileUrl");
                int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
                int columnIndex20 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
                int columnIndex21 = w4.f_2.l(cursor, "attachment_contentType");
                int columnIndex22 = w4.f_2.l(cursor, "attachment_height");
                int columnIndex23 = w4.f_2.l(cursor, "attachment_width");
                int columnIndex24 = w4.f_2.l(cursor, "attachment_size");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    InboxMessageDB inboxMessageDB;
                    // The message is null only when all eight message columns are NULL, in which
                    // case the state lookup below is skipped.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8)) {
                        inboxMessageDB = null;
                    } else {
                        // createdAt and updatedAt are read as strings here, unlike the long
                        // timestamps of the other mappers.
                        int i = cursor.getInt(columnIndex);
                        String string = cursor.getString(columnIndex2);
                        String string2 = cursor.getString(columnIndex3);
                        String string3 = cursor.getString(columnIndex4);
                        String string4 = cursor.getString(columnIndex5);
                        int i2 = cursor.getInt(columnIndex6);
                        String string5 = cursor.getString(columnIndex7);
                        // The state is stored as an int code; when that column is NULL the value
                        // returned is up to the Cursor implementation, and it then goes through
                        // the same lookup.
                        int i3 = cursor.getInt(columnIndex8);
                        ((InboxDao) ((BookingFragmentModule) this.source).dao).converters.getClass();
                        // resolve the stored state code to its enum constant
                        InboxMessageState[] states = InboxMessageState.values();
                        // Linear scan in declaration order; the first constant whose getCode
                        // equals the stored code wins. For example, with a stored code of 2, the
                        // constants are checked one by one until one returns 2, and that constant
                        // is stored in the InboxMessageDB.
                        int length = states.length;
                        int i4 = 0;
                        while (true) {
                            if (i4 >= length) {
                                // A code that no constant returns aborts the whole mapping: the
                                // exception leaves j, so rows already added are discarded with the
                                // list.
                                throw new IllegalStateException("Unknown inbox message state");
                            }
                            InboxMessageState state = states[i4];
                            if (state.getCode() == i3) {
                                inboxMessageDB = new InboxMessageDB(i, string, string2, string3, string4, i2, string5, state);
                                break;
                            }
                            i4++;
                        }
                    }
                    UserDB userDB;
                    if (cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24)) {
                        userDB = null;
                    } else {
                        String string = cursor.getString(columnIndex9);
                        String string2 = cursor.getString(columnIndex10);
                        String string3 = cursor.getString(columnIndex11);
                        String string4 = cursor.getString(columnIndex12);
                        String string5 = cursor.getString(columnIndex13);
                        String string6 = cursor.getString(columnIndex14);
                        String string7 = cursor.getString(columnIndex15);
                        // User tag parsing for kind 3 also goes through a BookingFragmentModule,
                        // here with an InboxDao as its dao.
                        BookingFragmentModule bookingFragmentModule = (BookingFragmentModule) this.source;
                        ((InboxDao) bookingFragmentModule.dao).converters.getClass();
                        List parseTags = Converters.parseTags(string7);
                        String string8 = cursor.getString(columnIndex16);
                        ((InboxDao) bookingFragmentModule.dao).converters.getClass();
                        List parseFilterTags = Converters.parseFilterTags(string8);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex17), cursor.getString(columnIndex18), cursor.getString(columnIndex19), cursor.getString(columnIndex20), cursor.getString(columnIndex21), cursor.getInt(columnIndex22), cursor.getInt(columnIndex23), cursor.getDouble(columnIndex24));
                        }
                        userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB);
                    }
                    // One InboxMessageWithUserDB per row; the message part can be null, but when
                    // it is not, its state is never null.
                    arrayList.add(new InboxMessageWithUserDB(inboxMessageDB, userDB));
                }
                return arrayList;
            }
            case 4: {
                // Kind 4 reads thread, user and two last-message columns; kind 5 reads the same
                // names and builds the same result through mapThreadItems.
                int columnIndex = w4.f_2.l(cursor, "thread_id");
                int columnIndex2 = w4.f_2.l(cursor, "thread_name");
                int columnIndex3 = w4.f_2.l(cursor, "thread_created_at");
                int columnIndex4 = w4.f_2.l(cursor, "thread_updated_at");
                int columnIndex5 = w4.f_2.l(cursor, "thread_read_at");
                int columnIndex6 = w4.f_2.l(cursor, "thread_local_read_at");
                int columnIndex7 = w4.f_2.l(cursor, "thread_is_archived");
                int columnIndex8 = w4.f_2.l(cursor, "id");
                int columnIndex9 = w4.f_2.l(cursor, "firstName");
                int columnIndex10 = w4.f_2.l(cursor, "lastName");
                int columnIndex11 = w4.f_2.l(cursor, "qrCode");
                int columnIndex12 = w4.f_2.l(cursor, "position");
                int columnIndex13 = w4.f_2.l(cursor, "company");
                int columnIndex14 = w4.f_2.l(cursor, "tags");
                int columnIndex15 = w4.f_2.l(cursor, "pelraVanFilterTags");
                int columnIndex16 = w4.f_2.l(cursor, "attachment_id");
                int columnIndex17 = w4.f_2.l(cursor, "attachment_fileUrl");
                int columnIndex18 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
                int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
                int columnIndex20 = w4.f_2.l(cursor, "attachment_contentType");
                int columnIndex21 = w4.f_2.l(cursor, "attachment_height");
                int columnIndex22 = w4.f_2.l(cursor, "attachment_width");
                int columnIndex23 = w4.f_2.l(cursor, "attachment_size");
                int columnIndex24 = w4.f_2.l(cursor, "lastMessage");
                int columnIndex25 = w4.f_2.l(cursor, "lastMessageTimestamp");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The two last-message values are read for every row before any null check, so
                    // they are kept even when the thread and user are both null; each is null when
                    // its column is NULL.
                    String lastMessage = cursor.getString(columnIndex24);
                    String lastMessageTimestamp = cursor.getString(columnIndex25);
                    InboxThreadDB inboxThreadDB;
                    // Seven thread columns decide presence; the user and last-message columns play
                    // no part in it.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7)) {
                        inboxThreadDB = null;
                    } else {
                        int i = cursor.getInt(columnIndex);
                        String string = cursor.getString(columnIndex2);
                        long j = cursor.getLong(columnIndex3);
                        long j2 = cursor.getLong(columnIndex4);
                        // Both read-at times stay boxed so a NULL column becomes null rather than
                        // a number, while created and updated times are primitive longs.
                        Long valueOf = cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5));
                        Long valueOf2 = cursor.isNull(columnIndex6) ? null : Long.valueOf(cursor.getLong(columnIndex6));
                        // thread_is_archived uses the same non-zero test: 0 gives false, 1 gives
                        // true.
                        boolean z = cursor.getInt(columnIndex7) != 0;
                        inboxThreadDB = new InboxThreadDB(i, string, j, j2, valueOf, valueOf2, z);
                    }
                    UserDB userDB;
                    if (cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23)) {
                        userDB = null;
                    } else {
                        String string2 = cursor.getString(columnIndex8);
                        String string3 = cursor.getString(columnIndex9);
                        String string4 = cursor.getString(columnIndex10);
                        String string5 = cursor.getString(columnIndex11);
                        String string6 = cursor.getString(columnIndex12);
                        String string7 = cursor.getString(columnIndex13);
                        String string8 = cursor.getString(columnIndex14);
                        // For kinds 4 and 5 the source must be a ThreadsLiveDataFactory; the cast
                        // runs only for rows with user data.
                        ThreadsLiveDataFactory threadsLiveDataFactory = (ThreadsLiveDataFactory) this.source;
                        threadsLiveDataFactory.dao.converters.getClass();
                        List parseTags = Converters.parseTags(string8);
                        String string9 = cursor.getString(columnIndex15);
                        threadsLiveDataFactory.dao.converters.getClass();
                        List parseFilterTags = Converters.parseFilterTags(string9);
                        AttachmentDB attachmentDB;
                        if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23)) {
                            attachmentDB = null;
                        } else {
                            attachmentDB = new AttachmentDB(cursor.getInt(columnIndex16), cursor.getString(columnIndex17), cursor.getString(columnIndex18), cursor.getString(columnIndex19), cursor.getString(columnIndex20), cursor.getInt(columnIndex21), cursor.getInt(columnIndex22), cursor.getDouble(columnIndex23));
                        }
                        userDB = new UserDB(string2, string3, string4, string5, string6, string7, parseTags, parseFilterTags, attachmentDB);
                    }
                    // Argument order is thread, user, then last message and its timestamp.
                    arrayList.add(new InboxThreadWithUsersAndLastMessageDB(inboxThreadDB, userDB, lastMessage, lastMessageTimestamp));
                }
                return arrayList;
            }
            // Kind 5 delegates to the instance helper because it needs source; kinds 6 and 7 call
            // static helpers that do not.
            case 5:
                return mapThreadItems(cursor);
            case 6:
                return mapNotifications(cursor);
            // Kind 7 calls a helper that reads the same columns and builds the same NotificationDb
            // rows as kind 6, so both give equal lists for the same cursor.
            case 7:
                return mapNotificationsCopy(cursor);
            case 8:
                return mapPrivaRioPhotos(cursor);
            // Kinds 8, 9 and 10 each cast source inside their helper, so their source must match
            // the type that helper expects.
            case 9:
                return mapPostMessages(cursor);
            // Kind 10 builds the same AlreNorPostWithUserDB rows from the same columns as kind 9.
            case 10:
                return mapPostMessagesCopy(cursor);
            // Any kind other than 0 to 10 maps social media news, so a wrong kind does not throw
            // here but fails later if the expected columns are absent.
            default:
                return mapSocialMediaNews(cursor);
        }
    }

    /**
     * Gives the same result as case 4 for the same cursor: thread built when any thread column has
     * a value, user built when any user or attachment column does, and the last-message strings
     * read for every row.
     */
    private ArrayList mapThreadItems(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "thread_id");
        int columnIndex2 = w4.f_2.l(cursor, "thread_name");
        int columnIndex3 = w4.f_2.l(cursor, "thread_created_at");
        int columnIndex4 = w4.f_2.l(cursor, "thread_updated_at");
        int columnIndex5 = w4.f_2.l(cursor, "thread_read_at");
        int columnIndex6 = w4.f_2.l(cursor, "thread_local_read_at");
        int columnIndex7 = w4.f_2.l(cursor, "thread_is_archived");
        int columnIndex8 = w4.f_2.l(cursor, "id");
        int columnIndex9 = w4.f_2.l(cursor, "firstName");
        int columnIndex10 = w4.f_2.l(cursor, "lastName");
        int columnIndex11 = w4.f_2.l(cursor, "qrCode");
        int columnIndex12 = w4.f_2.l(cursor, "position");
        int columnIndex13 = w4.f_2.l(cursor, "company");
        int columnIndex14 = w4.f_2.l(cursor, "tags");
        int columnIndex15 = w4.f_2.l(cursor, "pelraVanFilterTags");
        int columnIndex16 = w4.f_2.l(cursor, "attachment_id");
        int columnIndex17 = w4.f_2.l(cursor, "attachment_fileUrl");
        int columnIndex18 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
        int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
        int columnIndex20 = w4.f_2.l(cursor, "attachment_contentType");
        int columnIndex21 = w4.f_2.l(cursor, "attachment_height");
        int columnIndex22 = w4.f_2.l(cursor, "attachment_width");
        int columnIndex23 = w4.f_2.l(cursor, "attachment_size");
        int columnIndex24 = w4.f_2.l(cursor, "lastMessage");
        int columnIndex25 = w4.f_2.l(cursor, "lastMessageTimestamp");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String lastMessage = cursor.getString(columnIndex24);
            String lastMessageTimestamp = cursor.getString(columnIndex25);
            // The first thread column is read once into isNull and used as the first term of the
            // all-NULL test below.
            boolean isNull = cursor.isNull(columnIndex);
            // Both start null for each row; they stay null unless the matching columns have
            // values, which saves separate null branches below.
            AttachmentDB attachmentDB = null;
            UserDB userDB = null;
            InboxThreadDB inboxThreadDB;
            if (isNull && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7)) {
                inboxThreadDB = null;
            } else {
                int i2 = cursor.getInt(columnIndex);
                String string = cursor.getString(columnIndex2);
                long j = cursor.getLong(columnIndex3);
                long j2 = cursor.getLong(columnIndex4);
                Long valueOf = cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5));
                Long valueOf2 = cursor.isNull(columnIndex6) ? null : Long.valueOf(cursor.getLong(columnIndex6));
                boolean z = cursor.getInt(columnIndex7) != 0;
                inboxThreadDB = new InboxThreadDB(i2, string, j, j2, valueOf, valueOf2, z);
            }
            // Written as a positive test, so the user block runs when any of the sixteen user or
            // attachment columns has a value, the exact opposite of case 4's all-NULL test.
            if (!cursor.isNull(columnIndex8) || !cursor.isNull(columnIndex9) || !cursor.isNull(columnIndex10) || !cursor.isNull(columnIndex11) || !cursor.isNull(columnIndex12) || !cursor.isNull(columnIndex13) || !cursor.isNull(columnIndex14) || !cursor.isNull(columnIndex15) || !cursor.isNull(columnIndex16) || !cursor.isNull(columnIndex17) || !cursor.isNull(columnIndex18) || !cursor.isNull(columnIndex19) || !cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23)) {
                String string2 = cursor.getString(columnIndex8);
                String string3 = cursor.getString(columnIndex9);
                String string4 = cursor.getString(columnIndex10);
                String string5 = cursor.getString(columnIndex11);
                String string6 = cursor.getString(columnIndex12);
                String string7 = cursor.getString(columnIndex13);
                String string8 = cursor.getString(columnIndex14);
                ThreadsLiveDataFactory threadsLiveDataFactory = (ThreadsLiveDataFactory) this.source;
                threadsLiveDataFactory.dao.converters.getClass();
                List parseTags = Converters.parseTags(string8);
                String string9 = cursor.getString(columnIndex15);
                threadsLiveDataFactory.dao.converters.getClass();
                List parseFilterTags = Converters.parseFilterTags(string9);
                // When all eight attachment columns are NULL the UserDB is built with the
                // attachmentDB that is still null from the top of the loop.
                if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23)) {
                    userDB = new UserDB(string2, string3, string4, string5, string6, string7, parseTags, parseFilterTags, attachmentDB);
                } else {
                    // Reads the avatar fields into locals in the AttachmentDB argument order
                    // before building it, with size read as a double.
                    int i3 = cursor.getInt(columnIndex16);
                    String string10 = cursor.getString(columnIndex17);
                    String string11 = cursor.getString(columnIndex18);
                    String string12 = cursor.getString(columnIndex19);
                    String string13 = cursor.getString(columnIndex20);
                    int i4 = cursor.getInt(columnIndex21);
                    int i5 = cursor.getInt(columnIndex22);
                    double d = cursor.getDouble(columnIndex23);
                    attachmentDB = new AttachmentDB(i3, string10, string11, string12, string13, i4, i5, d);
                    userDB = new UserDB(string2, string3, string4, string5, string6, string7, parseTags, parseFilterTags, attachmentDB);
                }
            }
            // userDB stays null when the positive test above failed, matching case 4's null user.
            arrayList.add(new InboxThreadWithUsersAndLastMessageDB(inboxThreadDB, userDB, lastMessage, lastMessageTimestamp));
        }
        return arrayList;
    }

    /**
     * Static because it needs no source: notification rows have no tags to parse. Each row yields
     * a NotificationDb with an optional EventDisplayData nested in it.
     */
    private static ArrayList mapNotifications(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "notification_id");
        int columnIndex2 = w4.f_2.l(cursor, "readAt");
        int columnIndex3 = w4.f_2.l(cursor, "type");
        int columnIndex4 = w4.f_2.l(cursor, "subtype");
        int columnIndex5 = w4.f_2.l(cursor, "targetType");
        int columnIndex6 = w4.f_2.l(cursor, "targetId");
        int columnIndex7 = w4.f_2.l(cursor, "deepLink");
        int columnIndex8 = w4.f_2.l(cursor, "iconUrl");
        int columnIndex9 = w4.f_2.l(cursor, "title");
        int columnIndex10 = w4.f_2.l(cursor, "message");
        int columnIndex11 = w4.f_2.l(cursor, "createdAtTimestamp");
        int columnIndex12 = w4.f_2.l(cursor, "event_id");
        int columnIndex13 = w4.f_2.l(cursor, "event_appId");
        int columnIndex14 = w4.f_2.l(cursor, "event_title");
        int columnIndex15 = w4.f_2.l(cursor, "event_placeAddress");
        int columnIndex16 = w4.f_2.l(cursor, "event_startDate");
        int columnIndex17 = w4.f_2.l(cursor, "event_endDate");
        int columnIndex18 = w4.f_2.l(cursor, "event_timezone");
        int columnIndex19 = w4.f_2.l(cursor, "event_entranceWithTicket");
        int columnIndex20 = w4.f_2.l(cursor, "event_logo_id");
        int columnIndex21 = w4.f_2.l(cursor, "event_logo_fileUrl");
        int columnIndex22 = w4.f_2.l(cursor, "event_logo_thumbnail200Url");
        int columnIndex23 = w4.f_2.l(cursor, "event_logo_thumbnail750Url");
        int columnIndex24 = w4.f_2.l(cursor, "event_logo_contentType");
        int columnIndex25 = w4.f_2.l(cursor, "event_logo_height");
        int columnIndex26 = w4.f_2.l(cursor, "event_logo_width");
        int columnIndex27 = w4.f_2.l(cursor, "event_logo_size");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // There is no all-NULL test on the notification itself, so every row yields a
        // NotificationDb even if its own columns are NULL.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndex);
            // Reset per row so an event logo from one row never carries over to the next.
            AttachmentDB attachmentDB = null;
            // readAt stays boxed: NULL becomes null, so an unread notification is told apart from
            // one read at time 0.
            Long valueOf = cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2));
            String string = cursor.getString(columnIndex3);
            String string2 = cursor.getString(columnIndex4);
            String string3 = cursor.getString(columnIndex5);
            // targetId is the one other nullable notification field, boxed as Integer so NULL
            // stays null.
            Integer valueOf2 = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
            String string4 = cursor.getString(columnIndex7);
            String string5 = cursor.getString(columnIndex8);
            String string6 = cursor.getString(columnIndex9);
            String string7 = cursor.getString(columnIndex10);
            // createdAtTimestamp is a primitive long, so it has no null form in NotificationDb.
            long j = cursor.getLong(columnIndex11);
            EventDisplayData eventDisplayData;
            // The event is null only when all sixteen event and logo columns are NULL; a value in
            // any single one, even just a logo column, causes an EventDisplayData to be built.
            if (cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25) && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27)) {
                eventDisplayData = null;
            } else {
                // Event id and appId are read as primitive ints, and start and end dates as
                // strings.
                int i2 = cursor.getInt(columnIndex12);
                int i3 = cursor.getInt(columnIndex13);
                String string8 = cursor.getString(columnIndex14);
                String string9 = cursor.getString(columnIndex15);
                String string10 = cursor.getString(columnIndex16);
                String string11 = cursor.getString(columnIndex17);
                String string12 = cursor.getString(columnIndex18);
                // event_entranceWithTicket becomes a boolean by the non-zero test.
                boolean z = cursor.getInt(columnIndex19) != 0;
                // Positive form: the logo is built when any of its eight columns has a value;
                // otherwise it keeps the null set at the top of the row.
                if (!cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23) || !cursor.isNull(columnIndex24) || !cursor.isNull(columnIndex25) || !cursor.isNull(columnIndex26) || !cursor.isNull(columnIndex27)) {
                    attachmentDB = new AttachmentDB(cursor.getInt(columnIndex20), cursor.getString(columnIndex21), cursor.getString(columnIndex22), cursor.getString(columnIndex23), cursor.getString(columnIndex24), cursor.getInt(columnIndex25), cursor.getInt(columnIndex26), cursor.getDouble(columnIndex27));
                }
                // The timezone, read before the logo, is passed after it; EventDisplayData expects
                // id, appId, title, address, start, end, logo, timezone, entrance flag.
                eventDisplayData = new EventDisplayData(i2, i3, string8, string9, string10, string11, attachmentDB, string12, z);
            }
            // The event goes last, after the createdAt timestamp.
            arrayList.add(new NotificationDb(i, valueOf, string, string2, string3, valueOf2, string4, string5, string6, string7, j, eventDisplayData));
        }
        return arrayList;
    }

    /**
     * Static like mapNotifications; the columns, null rules and constructor calls are the same, so
     * only the kind that selects it differs.
     */
    private static ArrayList mapNotificationsCopy(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "notification_id");
        int columnIndex2 = w4.f_2.l(cursor, "readAt");
        int columnIndex3 = w4.f_2.l(cursor, "type");
        int columnIndex4 = w4.f_2.l(cursor, "subtype");
        int columnIndex5 = w4.f_2.l(cursor, "targetType");
        int columnIndex6 = w4.f_2.l(cursor, "targetId");
        int columnIndex7 = w4.f_2.l(cursor, "deepLink");
        int columnIndex8 = w4.f_2.l(cursor, "iconUrl");
        int columnIndex9 = w4.f_2.l(cursor, "title");
        int columnIndex10 = w4.f_2.l(cursor, "message");
        int columnIndex11 = w4.f_2.l(cursor, "createdAtTimestamp");
        int columnIndex12 = w4.f_2.l(cursor, "event_id");
        int columnIndex13 = w4.f_2.l(cursor, "event_appId");
        int columnIndex14 = w4.f_2.l(cursor, "event_title");
        int columnIndex15 = w4.f_2.l(cursor, "event_placeAddress");
        int columnIndex16 = w4.f_2.l(cursor, "event_startDate");
        int columnIndex17 = w4.f_2.l(cursor, "event_endDate");
        int columnIndex18 = w4.f_2.l(cursor, "event_timezone");
        int columnIndex19 = w4.f_2.l(cursor, "event_entranceWithTicket");
        int columnIndex20 = w4.f_2.l(cursor, "event_logo_id");
        int columnIndex21 = w4.f_2.l(cursor, "event_logo_fileUrl");
        int columnIndex22 = w4.f_2.l(cursor, "event_logo_thumbnail200Url");
        int columnIndex23 = w4.f_2.l(cursor, "event_logo_thumbnail750Url");
        int columnIndex24 = w4.f_2.l(cursor, "event_logo_contentType");
        int columnIndex25 = w4.f_2.l(cursor, "event_logo_height");
        int columnIndex26 = w4.f_2.l(cursor, "event_logo_width");
        int columnIndex27 = w4.f_2.l(cursor, "event_logo_size");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndex);
            AttachmentDB attachmentDB = null;
            Long valueOf = cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2));
            String string = cursor.getString(columnIndex3);
            String string2 = cursor.getString(columnIndex4);
            String string3 = cursor.getString(columnIndex5);
            Integer valueOf2 = cursor.isNull(columnIndex6) ? null : Integer.valueOf(cursor.getInt(columnIndex6));
            String string4 = cursor.getString(columnIndex7);
            String string5 = cursor.getString(columnIndex8);
            String string6 = cursor.getString(columnIndex9);
            String string7 = cursor.getString(columnIndex10);
            long j = cursor.getLong(columnIndex11);
            EventDisplayData eventDisplayData;
            // The event is null only when all sixteen event and logo columns are NULL, as in
            // mapNotifications.
            if (cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25) && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27)) {
                eventDisplayData = null;
            } else {
                int i2 = cursor.getInt(columnIndex12);
                int i3 = cursor.getInt(columnIndex13);
                String string8 = cursor.getString(columnIndex14);
                String string9 = cursor.getString(columnIndex15);
                String string10 = cursor.getString(columnIndex16);
                String string11 = cursor.getString(columnIndex17);
                String string12 = cursor.getString(columnIndex18);
                boolean z = cursor.getInt(columnIndex19) != 0;
                // The logo is built when any of its eight columns has a value, otherwise it stays
                // null.
                if (!cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23) || !cursor.isNull(columnIndex24) || !cursor.isNull(columnIndex25) || !cursor.isNull(columnIndex26) || !cursor.isNull(columnIndex27)) {
                    attachmentDB = new AttachmentDB(cursor.getInt(columnIndex20), cursor.getString(columnIndex21), cursor.getString(columnIndex22), cursor.getString(columnIndex23), cursor.getString(columnIndex24), cursor.getInt(columnIndex25), cursor.getInt(columnIndex26), cursor.getDouble(columnIndex27));
                }
                eventDisplayData = new EventDisplayData(i2, i3, string8, string9, string10, string11, attachmentDB, string12, z);
            }
            // Each row yields one NotificationDb in cursor order.
            arrayList.add(new NotificationDb(i, valueOf, string, string2, string3, valueOf2, string4, string5, string6, string7, j, eventDisplayData));
        }
        return arrayList;
    }

    /**
     * This maps photo booth photos with their authors. Each row yields one
     * PrivaRioPhotoWithUser, whose parts may be null.
     */
    private ArrayList mapPrivaRioPhotos(Cursor cursor) {
        // Fifteen photo columns, the last eight being the photo's own image, come before the
        // sixteen user and avatar columns.
        int columnIndex = w4.f_2.l(cursor, "photo_booth_photo_id");
        int columnIndex2 = w4.f_2.l(cursor, "userId");
        int columnIndex3 = w4.f_2.l(cursor, "componentId");
        int columnIndex4 = w4.f_2.l(cursor, "createdAtTimestamp");
        int columnIndex5 = w4.f_2.l(cursor, "likesCounter");
        int columnIndex6 = w4.f_2.l(cursor, "isLiked");
        int columnIndex7 = w4.f_2.l(cursor, "isReported");
        int columnIndex8 = w4.f_2.l(cursor, "photo_booth_id");
        int columnIndex9 = w4.f_2.l(cursor, "photo_booth_fileUrl");
        int columnIndex10 = w4.f_2.l(cursor, "photo_booth_thumbnail200Url");
        int columnIndex11 = w4.f_2.l(cursor, "photo_booth_thumbnail750Url");
        int columnIndex12 = w4.f_2.l(cursor, "photo_booth_contentType");
        int columnIndex13 = w4.f_2.l(cursor, "photo_booth_height");
        int columnIndex14 = w4.f_2.l(cursor, "photo_booth_width");
        int columnIndex15 = w4.f_2.l(cursor, "photo_booth_size");
        int columnIndex16 = w4.f_2.l(cursor, "id");
        int columnIndex17 = w4.f_2.l(cursor, "firstName");
        int columnIndex18 = w4.f_2.l(cursor, "lastName");
        int columnIndex19 = w4.f_2.l(cursor, "qrCode");
        int columnIndex20 = w4.f_2.l(cursor, "position");
        int columnIndex21 = w4.f_2.l(cursor, "company");
        int columnIndex22 = w4.f_2.l(cursor, "tags");
        int columnIndex23 = w4.f_2.l(cursor, "pelraVanFilterTags");
        int columnIndex24 = w4.f_2.l(cursor, "attachment_id");
        int columnIndex25 = w4.f_2.l(cursor, "attachment_fileUrl");
        int columnIndex26 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
        int columnIndex27 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
        int columnIndex28 = w4.f_2.l(cursor, "attachment_contentType");
        int columnIndex29 = w4.f_2.l(cursor, "attachment_height");
        int columnIndex30 = w4.f_2.l(cursor, "attachment_width");
        int columnIndex31 = w4.f_2.l(cursor, "attachment_size");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // The first photo column is read once and reused as the first term of the all-NULL
            // test.
            boolean isNull = cursor.isNull(columnIndex);
            UserDB userDB = null;
            AttachmentDB attachmentDB = null;
            PrivaRioPhoto privaRioPhoto;
            // The photo is null only when all fifteen of its columns, image included, are NULL.
            if (isNull && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                privaRioPhoto = null;
            } else {
                // userId is read as a string and componentId as an int; createdAtTimestamp is a
                // primitive long.
                int i = cursor.getInt(columnIndex);
                String string = cursor.getString(columnIndex2);
                int i2 = cursor.getInt(columnIndex3);
                long j = cursor.getLong(columnIndex4);
                int i3 = cursor.getInt(columnIndex5);
                boolean z = cursor.getInt(columnIndex6) != 0;
                boolean z2 = cursor.getInt(columnIndex7) != 0;
                AttachmentDB attachmentDB2;
                // The photo image is null only when all eight photo_booth_ image columns are NULL.
                if (cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15)) {
                    attachmentDB2 = null;
                } else {
                    attachmentDB2 = new AttachmentDB(cursor.getInt(columnIndex8), cursor.getString(columnIndex9), cursor.getString(columnIndex10), cursor.getString(columnIndex11), cursor.getString(columnIndex12), cursor.getInt(columnIndex13), cursor.getInt(columnIndex14), cursor.getDouble(columnIndex15));
                }
                // The image sits between likesCounter and the two flags, so PrivaRioPhoto takes
                // id, userId, componentId, created time, likes, image, isLiked, isReported.
                privaRioPhoto = new PrivaRioPhoto(i, string, i2, j, i3, attachmentDB2, z, z2);
            }
            // Positive form: a UserDB is built when any user or avatar column has a value;
            // otherwise userDB keeps the null set at the top of the row.
            if (!cursor.isNull(columnIndex16) || !cursor.isNull(columnIndex17) || !cursor.isNull(columnIndex18) || !cursor.isNull(columnIndex19) || !cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23) || !cursor.isNull(columnIndex24) || !cursor.isNull(columnIndex25) || !cursor.isNull(columnIndex26) || !cursor.isNull(columnIndex27) || !cursor.isNull(columnIndex28) || !cursor.isNull(columnIndex29) || !cursor.isNull(columnIndex30) || !cursor.isNull(columnIndex31)) {
                String string2 = cursor.getString(columnIndex16);
                String string3 = cursor.getString(columnIndex17);
                String string4 = cursor.getString(columnIndex18);
                String string5 = cursor.getString(columnIndex19);
                String string6 = cursor.getString(columnIndex20);
                String string7 = cursor.getString(columnIndex21);
                String string8 = cursor.getString(columnIndex22);
                // For kind 8 the source must be a BookingFragmentModule whose dao is a
                // PrivaRioPhotoDao.
                BookingFragmentModule bookingFragmentModule = (BookingFragmentModule) this.source;
                ((PrivaRioPhotoDao) bookingFragmentModule.dao).converters.getClass();
                List parseTags = Converters.parseTags(string8);
                String string9 = cursor.getString(columnIndex23);
                ((PrivaRioPhotoDao) bookingFragmentModule.dao).converters.getClass();
                List parseFilterTags = Converters.parseFilterTags(string9);
                if (cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25) && cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30) && cursor.isNull(columnIndex31)) {
                    // No avatar columns have values, so the UserDB gets the attachmentDB that is
                    // still null from the top of the row.
                    userDB = new UserDB(string2, string3, string4, string5, string6, string7, parseTags, parseFilterTags, attachmentDB);
                } else {
                    int i4 = cursor.getInt(columnIndex24);
                    String string10 = cursor.getString(columnIndex25);
                    String string11 = cursor.getString(columnIndex26);
                    String string12 = cursor.getString(columnIndex27);
                    String string13 = cursor.getString(columnIndex28);
                    int i5 = cursor.getInt(columnIndex29);
                    int i6 = cursor.getInt(columnIndex30);
                    double d = cursor.getDouble(columnIndex31);
                    // The avatar is built only here; its fields are read into locals in
                    // AttachmentDB argument order first.
                    attachmentDB = new AttachmentDB(i4, string10, string11, string12, string13, i5, i6, d);
                    userDB = new UserDB(string2, string3, string4, string5, string6, string7, parseTags, parseFilterTags, attachmentDB);
                }
            }
            // One PrivaRioPhotoWithUser per row; a photo with no joined user keeps a null user.
            arrayList.add(new PrivaRioPhotoWithUser(privaRioPhoto, userDB));
        }
        return arrayList;
    }

    /**
     * Maps AlreNor posts with their authors; the user parts need source to be a
     * DiscussionPostsDataSourceFactory.
     */
    private ArrayList mapPostMessages(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "postId");
        int columnIndex2 = w4.f_2.l(cursor, "sessionId");
        int columnIndex3 = w4.f_2.l(cursor, "userId");
        int columnIndex4 = w4.f_2.l(cursor, "message");
        int columnIndex5 = w4.f_2.l(cursor, "createdAtTimestamp");
        int columnIndex6 = w4.f_2.l(cursor, "likesCount");
        int columnIndex7 = w4.f_2.l(cursor, "isLiked");
        int columnIndex8 = w4.f_2.l(cursor, "id");
        int columnIndex9 = w4.f_2.l(cursor, "firstName");
        int columnIndex10 = w4.f_2.l(cursor, "lastName");
        int columnIndex11 = w4.f_2.l(cursor, "qrCode");
        int columnIndex12 = w4.f_2.l(cursor, "position");
        int columnIndex13 = w4.f_2.l(cursor, "company");
        int columnIndex14 = w4.f_2.l(cursor, "tags");
        int columnIndex15 = w4.f_2.l(cursor, "pelraVanFilterTags");
        int columnIndex16 = w4.f_2.l(cursor, "attachment_id");
        int columnIndex17 = w4.f_2.l(cursor, "attachment_fileUrl");
        int columnIndex18 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
        int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
        int columnIndex20 = w4.f_2.l(cursor, "attachment_contentType");
        int columnIndex21 = w4.f_2.l(cursor, "attachment_height");
        int columnIndex22 = w4.f_2.l(cursor, "attachment_width");
        int columnIndex23 = w4.f_2.l(cursor, "attachment_size");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // The first post column is read once and reused as the first term of the all-NULL
            // test.
            boolean isNull = cursor.isNull(columnIndex);
            AttachmentDB attachmentDB = null;
            UserDB userDB = null;
            AlreNorPostDB alreNorPostDB;
            // The post is null only when all seven post columns are NULL.
            if (isNull && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7)) {
                alreNorPostDB = null;
            } else {
                // postId and sessionId are ints, userId and message strings, created time a long,
                // likesCount an int, and isLiked a non-zero test.
                alreNorPostDB = new AlreNorPostDB(cursor.getInt(columnIndex), cursor.getInt(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.getLong(columnIndex5), cursor.getInt(columnIndex6), cursor.getInt(columnIndex7) != 0);
            }
            if (!cursor.isNull(columnIndex8) || !cursor.isNull(columnIndex9) || !cursor.isNull(columnIndex10) || !cursor.isNull(columnIndex11) || !cursor.isNull(columnIndex12) || !cursor.isNull(columnIndex13) || !cursor.isNull(columnIndex14) || !cursor.isNull(columnIndex15) || !cursor.isNull(columnIndex16) || !cursor.isNull(columnIndex17) || !cursor.isNull(columnIndex18) || !cursor.isNull(columnIndex19) || !cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23)) {
                String string = cursor.getString(columnIndex8);
                String string2 = cursor.getString(columnIndex9);
                String string3 = cursor.getString(columnIndex10);
                String string4 = cursor.getString(columnIndex11);
                String string5 = cursor.getString(columnIndex12);
                String string6 = cursor.getString(columnIndex13);
                String string7 = cursor.getString(columnIndex14);
                // The cast runs only for rows with user data, so a cursor without users never
                // checks the type of source.
                DiscussionPostsDataSourceFactory discussionPostsDataSourceFactory = (DiscussionPostsDataSourceFactory) this.source;
                discussionPostsDataSourceFactory.dao.converters.getClass();
                List parseTags3 = Converters.parseTags(string7);
                String string8 = cursor.getString(columnIndex15);
                discussionPostsDataSourceFactory.dao.converters.getClass();
                List parseFilterTags2 = Converters.parseFilterTags(string8);
                if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23)) {
                    // With no avatar values the UserDB gets the still-null attachmentDB from the
                    // top of the row.
                    userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags3, parseFilterTags2, attachmentDB);
                } else {
                    int i = cursor.getInt(columnIndex16);
                    String string9 = cursor.getString(columnIndex17);
                    String string10 = cursor.getString(columnIndex18);
                    String string11 = cursor.getString(columnIndex19);
                    String string12 = cursor.getString(columnIndex20);
                    int i2 = cursor.getInt(columnIndex21);
                    int i3 = cursor.getInt(columnIndex22);
                    double d = cursor.getDouble(columnIndex23);
                    // The avatar uses the shared AttachmentDB argument order, size read as a
                    // double.
                    attachmentDB = new AttachmentDB(i, string9, string10, string11, string12, i2, i3, d);
                    userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags3, parseFilterTags2, attachmentDB);
                }
            }
            // Each row adds one AlreNorPostWithUserDB, with the post or user possibly null.
            arrayList.add(new AlreNorPostWithUserDB(alreNorPostDB, userDB));
        }
        return arrayList;
    }

    /**
     * Reads the same columns with the same null rules and constructors as mapPostMessages; only
     * its local names differ.
     */
    private ArrayList mapPostMessagesCopy(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "postId");
        int columnIndex2 = w4.f_2.l(cursor, "sessionId");
        int columnIndex3 = w4.f_2.l(cursor, "userId");
        int columnIndex4 = w4.f_2.l(cursor, "message");
        int columnIndex5 = w4.f_2.l(cursor, "createdAtTimestamp");
        int columnIndex6 = w4.f_2.l(cursor, "likesCount");
        int columnIndex7 = w4.f_2.l(cursor, "isLiked");
        int columnIndex8 = w4.f_2.l(cursor, "id");
        int columnIndex9 = w4.f_2.l(cursor, "firstName");
        int columnIndex10 = w4.f_2.l(cursor, "lastName");
        int columnIndex11 = w4.f_2.l(cursor, "qrCode");
        int columnIndex12 = w4.f_2.l(cursor, "position");
        int columnIndex13 = w4.f_2.l(cursor, "company");
        int columnIndex14 = w4.f_2.l(cursor, "tags");
        int columnIndex15 = w4.f_2.l(cursor, "pelraVanFilterTags");
        int columnIndex16 = w4.f_2.l(cursor, "attachment_id");
        int columnIndex17 = w4.f_2.l(cursor, "attachment_fileUrl");
        int columnIndex18 = w4.f_2.l(cursor, "attachment_thumbnail200Url");
        int columnIndex19 = w4.f_2.l(cursor, "attachment_thumbnail750Url");
        int columnIndex20 = w4.f_2.l(cursor, "attachment_contentType");
        int columnIndex21 = w4.f_2.l(cursor, "attachment_height");
        int columnIndex22 = w4.f_2.l(cursor, "attachment_width");
        int columnIndex23 = w4.f_2.l(cursor, "attachment_size");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            boolean isNull = cursor.isNull(columnIndex);
            AttachmentDB attachmentDB = null;
            UserDB userDB = null;
            AlreNorPostDB alreNorPostDB;
            // The post is null only when all seven post columns are NULL.
            if (isNull && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7)) {
                alreNorPostDB = null;
            } else {
                alreNorPostDB = new AlreNorPostDB(cursor.getInt(columnIndex), cursor.getInt(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.getLong(columnIndex5), cursor.getInt(columnIndex6), cursor.getInt(columnIndex7) != 0);
            }
            if (!cursor.isNull(columnIndex8) || !cursor.isNull(columnIndex9) || !cursor.isNull(columnIndex10) || !cursor.isNull(columnIndex11) || !cursor.isNull(columnIndex12) || !cursor.isNull(columnIndex13) || !cursor.isNull(columnIndex14) || !cursor.isNull(columnIndex15) || !cursor.isNull(columnIndex16) || !cursor.isNull(columnIndex17) || !cursor.isNull(columnIndex18) || !cursor.isNull(columnIndex19) || !cursor.isNull(columnIndex20) || !cursor.isNull(columnIndex21) || !cursor.isNull(columnIndex22) || !cursor.isNull(columnIndex23)) {
                String string = cursor.getString(columnIndex8);
                String string2 = cursor.getString(columnIndex9);
                String string3 = cursor.getString(columnIndex10);
                String string4 = cursor.getString(columnIndex11);
                String string5 = cursor.getString(columnIndex12);
                String string6 = cursor.getString(columnIndex13);
                String string7 = cursor.getString(columnIndex14);
                // Needs the same DiscussionPostsDataSourceFactory source as mapPostMessages.
                DiscussionPostsDataSourceFactory discussionPostsDataSourceFactory = (DiscussionPostsDataSourceFactory) this.source;
                discussionPostsDataSourceFactory.dao.converters.getClass();
                List parseTags = Converters.parseTags(string7);
                String string8 = cursor.getString(columnIndex15);
                discussionPostsDataSourceFactory.dao.converters.getClass();
                List parseFilterTags = Converters.parseFilterTags(string8);
                if (cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23)) {
                    userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB);
                } else {
                    int i = cursor.getInt(columnIndex16);
                    String string9 = cursor.getString(columnIndex17);
                    String string10 = cursor.getString(columnIndex18);
                    String string11 = cursor.getString(columnIndex19);
                    String string12 = cursor.getString(columnIndex20);
                    int i2 = cursor.getInt(columnIndex21);
                    int i3 = cursor.getInt(columnIndex22);
                    double d = cursor.getDouble(columnIndex23);
                    attachmentDB = new AttachmentDB(i, string9, string10, string11, string12, i2, i3, d);
                    userDB = new UserDB(string, string2, string3, string4, string5, string6, parseTags, parseFilterTags, attachmentDB);
                }
            }
            // Each row yields one AlreNorPostWithUserDB in cursor order.
            arrayList.add(new AlreNorPostWithUserDB(alreNorPostDB, userDB));
        }
        return arrayList;
    }

    /**
     * Static because no tags are parsed: news rows carry an image, and channels have only ids, a
     * type and a name.
     */
    private static ArrayList mapSocialMediaNews(Cursor cursor) {
        int columnIndex = w4.f_2.l(cursor, "social_media_news_id");
        int columnIndex2 = w4.f_2.l(cursor, "title");
        int columnIndex3 = w4.f_2.l(cursor, "message");
        int columnIndex4 = w4.f_2.l(cursor, "uuid");
        int columnIndex5 = w4.f_2.l(cursor, "type");
        int columnIndex6 = w4.f_2.l(cursor, "createdAt");
        int columnIndex7 = w4.f_2.l(cursor, "remoteUrl");
        int columnIndex8 = w4.f_2.l(cursor, "channelId");
        int columnIndex9 = w4.f_2.l(cursor, "image_id");
        int columnIndex10 = w4.f_2.l(cursor, "image_fileUrl");
        int columnIndex11 = w4.f_2.l(cursor, "image_thumbnail200Url");
        int columnIndex12 = w4.f_2.l(cursor, "image_thumbnail750Url");
        int columnIndex13 = w4.f_2.l(cursor, "image_contentType");
        int columnIndex14 = w4.f_2.l(cursor, "image_height");
        int columnIndex15 = w4.f_2.l(cursor, "image_width");
        int columnIndex16 = w4.f_2.l(cursor, "image_size");
        int columnIndex17 = w4.f_2.l(cursor, "social_media_channel_id");
        int columnIndex18 = w4.f_2.l(cursor, "componentId");
        int columnIndex19 = w4.f_2.l(cursor, "channelType");
        int columnIndex20 = w4.f_2.l(cursor, "name");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            SocialMediaNewsDB socialMediaNewsDB;
            // The news item is null only when all sixteen news and image columns are NULL, so an
            // image value alone is enough to build one.
            if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16)) {
                socialMediaNewsDB = null;
            } else {
                int i = cursor.getInt(columnIndex);
                String string = cursor.getString(columnIndex2);
                String string2 = cursor.getString(columnIndex3);
                String string3 = cursor.getString(columnIndex4);
                String string4 = cursor.getString(columnIndex5);
                long j = cursor.getLong(columnIndex6);
                String string5 = cursor.getString(columnIndex7);
                // The news item's channelId is read from its own column; nothing here compares it
                // with social_media_channel_id in the joined channel part.
                int i2 = cursor.getInt(columnIndex8);
                AttachmentDB attachmentDB;
                // The image is null only when all eight image columns are NULL.
                if (cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16)) {
                    attachmentDB = null;
                } else {
                    attachmentDB = new AttachmentDB(cursor.getInt(columnIndex9), cursor.getString(columnIndex10), cursor.getString(columnIndex11), cursor.getString(columnIndex12), cursor.getString(columnIndex13), cursor.getInt(columnIndex14), cursor.getInt(columnIndex15), cursor.getDouble(columnIndex16));
                }
                socialMediaNewsDB = new SocialMediaNewsDB(i, string, string2, string3, string4, j, string5, i2, attachmentDB);
            }
            SocialMediaChannelDB socialMediaChannelDB;
            // The channel is null only when all four channel columns are NULL, no matter whether
            // the news part exists.
            if (cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20)) {
                socialMediaChannelDB = null;
            } else {
                socialMediaChannelDB = new SocialMediaChannelDB(cursor.getInt(columnIndex17), cursor.getInt(columnIndex18), cursor.getString(columnIndex19), cursor.getString(columnIndex20));
            }
            // The wrapper takes the channel first and the news second, the reverse of the order in
            // which they are read.
            arrayList.add(new SocialMediaNewsWithChannelDB(socialMediaChannelDB, socialMediaNewsDB));
        }
        // Returned to j and on to the caller; its length equals the number of rows the loop
        // visited.
        return arrayList;
    }
}
