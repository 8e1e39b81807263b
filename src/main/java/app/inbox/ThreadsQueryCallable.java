/*
 * Runs a stored RoomSQLiteQuery against the inbox thread dao's database when called, with
 * `$r8$classId` choosing the result. Ids 0 and 1 map every row of a joined thread, user and
 * attachment result into InboxThreadWithUsersAndLastMessageDB objects, and id 1 does so inside a
 * database transaction. Any other id reads a single nullable Integer from the first column. For
 * every id, finalize releases the stored query.
 */
package app.inbox;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.Converters;

import app.db.user.UserDB;

import app.db.core.AttachmentDB;

import inbox.db.InboxThreadDB;

import inbox.db.InboxThreadWithUsersAndLastMessageDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ThreadsQueryCallable implements Callable {
    /**
     * 0 maps rows without a transaction, 1 maps them inside one, and anything else returns a
     * single integer.
     */
    public final int $r8$classId;
    public final InboxThreadDao f$1;
    /**
     * The query this callable executes; every branch of finalize releases it.
     */
    public final RoomSQLiteQuery f$0;

    public ThreadsQueryCallable(InboxThreadDao inboxThreadDao, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.$r8$classId = classId;
        this.f$1 = inboxThreadDao;
        this.f$0 = roomSQLiteQuery;
    }

    /**
     * Shared by ids 0 and 1 of call(). Both branches run the same column lookups and row mapping
     * and differ only in whether a transaction surrounds them. The result holds one element per
     * cursor row, in cursor order, and is empty when the query returns no rows.
     */
    public final ArrayList queryThreads() {
        int classId = this.$r8$classId;
        RoomSQLiteQuery statement = this.f$0;
        InboxThreadDao dao = this.f$1;
        switch (classId) {
            case 0: {
                RoomDatabase database = dao.database;
                // The cursor is closed in the finally block whether mapping finishes or throws.
                Cursor cursor = DBUtil.query(database, statement, false);
                ArrayList list;
                try {
                    // Indexes are resolved once before the loop. getColumnIndexOrThrow throws if
                    // any named column is absent, so the query must select all 25 of them.
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
                    int threadNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_name");
                    int threadCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_created_at");
                    int threadUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_updated_at");
                    int threadReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_read_at");
                    int threadLocalReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_local_read_at");
                    int threadIsArchivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_is_archived");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int filterTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                    int lastMessageTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageTimestamp");
                    // Sized to the row count up front so that adding rows never has to grow the
                    // list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The two last-message columns are read for every row, whether or not a
                        // thread or user is present.
                        String lastMessage = cursor.getString(lastMessageIndex);
                        String lastMessageTimestamp = cursor.getString(lastMessageTimestampIndex);
                        InboxThreadDB thread;
                        // A thread is null only when all seven thread columns are NULL, as in a
                        // joined row with no thread; a single non-NULL column is enough to build
                        // it.
                        if (cursor.isNull(threadIdIndex) && cursor.isNull(threadNameIndex)
                                && cursor.isNull(threadCreatedAtIndex) && cursor.isNull(threadUpdatedAtIndex)
                                && cursor.isNull(threadReadAtIndex) && cursor.isNull(threadLocalReadAtIndex)
                                && cursor.isNull(threadIsArchivedIndex)) {
                            thread = null;
                        } else {
                            // Only the two read timestamps are tested for NULL one by one, because
                            // InboxThreadDB takes them as Long; the id, dates and archived flag
                            // are read directly.
                            int threadId = cursor.getInt(threadIdIndex);
                            String threadName = cursor.getString(threadNameIndex);
                            long createdAt = cursor.getLong(threadCreatedAtIndex);
                            long updatedAt = cursor.getLong(threadUpdatedAtIndex);
                            Long readAt = cursor.isNull(threadReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadReadAtIndex));
                            Long localReadAt = cursor.isNull(threadLocalReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadLocalReadAtIndex));
                            // Any non-zero value counts as archived: 1 gives true and 0 gives
                            // false.
                            boolean archived = cursor.getInt(threadIsArchivedIndex) != 0;
                            thread = new InboxThreadDB(threadId, threadName, createdAt, updatedAt, readAt, localReadAt, archived);
                        }
                        UserDB user;
                        // The user is null only when all eight user columns and all eight
                        // attachment columns are NULL, so a row with only attachment data still
                        // yields a UserDB.
                        if (cursor.isNull(userIdIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)
                                && cursor.isNull(qrCodeIndex) && cursor.isNull(positionIndex) && cursor.isNull(companyIndex)
                                && cursor.isNull(tagsIndex) && cursor.isNull(filterTagsIndex)
                                && cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex)
                                && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex)
                                && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex)
                                && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                            user = null;
                        } else {
                            String userId = cursor.getString(userIdIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            String tagsValue = cursor.getString(tagsIndex);
                            // Tags and filter tags each sit in one text column and are turned into
                            // lists by Converters.
                            List tags = Converters.splitTags(tagsValue);
                            String filterTagsValue = cursor.getString(filterTagsIndex);
                            List filterTags = Converters.splitFilterTags(filterTagsValue);
                            AttachmentDB attachment;
                            // The attachment is null only when all eight of its columns are NULL,
                            // so a user without an attachment carries null here.
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex)
                                    && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex)
                                    && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex)
                                    && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                                attachment = null;
                            } else {
                                int attachmentId = cursor.getInt(attachmentIdIndex);
                                String fileUrl = cursor.getString(fileUrlIndex);
                                String thumbnail200Url = cursor.getString(thumbnail200UrlIndex);
                                String thumbnail750Url = cursor.getString(thumbnail750UrlIndex);
                                String contentType = cursor.getString(contentTypeIndex);
                                int height = cursor.getInt(heightIndex);
                                int width = cursor.getInt(widthIndex);
                                // Size is read as a double, while height and width are read as
                                // ints.
                                double size = cursor.getDouble(sizeIndex);
                                attachment = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            user = new UserDB(userId, firstName, lastName, qrCode, position, company, tags, filterTags, attachment);
                        }
                        // The wrapper is added even when thread and user are both null, so each
                        // cursor row yields exactly one element.
                        list.add(new InboxThreadWithUsersAndLastMessageDB(thread, user, lastMessage, lastMessageTimestamp));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                RoomDatabase database = dao.database;
                // This variant opens a transaction before querying. setTransactionSuccessful runs
                // only after every row is mapped, and endTransaction runs in the outer finally
                // after the cursor is closed.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, statement, false);
                    ArrayList list;
                    try {
                        int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
                        int threadNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_name");
                        int threadCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_created_at");
                        int threadUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_updated_at");
                        int threadReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_read_at");
                        int threadLocalReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_local_read_at");
                        int threadIsArchivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_is_archived");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                        int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                        int filterTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags");
                        int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                        int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                        int thumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                        int thumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                        int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                        int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                        int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                        int lastMessageTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageTimestamp");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String lastMessage = cursor.getString(lastMessageIndex);
                            String lastMessageTimestamp = cursor.getString(lastMessageTimestampIndex);
                            InboxThreadDB thread;
                            if (cursor.isNull(threadIdIndex) && cursor.isNull(threadNameIndex)
                                    && cursor.isNull(threadCreatedAtIndex) && cursor.isNull(threadUpdatedAtIndex)
                                    && cursor.isNull(threadReadAtIndex) && cursor.isNull(threadLocalReadAtIndex)
                                    && cursor.isNull(threadIsArchivedIndex)) {
                                thread = null;
                            } else {
                                int threadId = cursor.getInt(threadIdIndex);
                                String threadName = cursor.getString(threadNameIndex);
                                long createdAt = cursor.getLong(threadCreatedAtIndex);
                                long updatedAt = cursor.getLong(threadUpdatedAtIndex);
                                Long readAt = cursor.isNull(threadReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadReadAtIndex));
                                Long localReadAt = cursor.isNull(threadLocalReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadLocalReadAtIndex));
                                boolean archived = cursor.getInt(threadIsArchivedIndex) != 0;
                                thread = new InboxThreadDB(threadId, threadName, createdAt, updatedAt, readAt, localReadAt, archived);
                            }
                            UserDB user;
                            if (cursor.isNull(userIdIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)
                                    && cursor.isNull(qrCodeIndex) && cursor.isNull(positionIndex) && cursor.isNull(companyIndex)
                                    && cursor.isNull(tagsIndex) && cursor.isNull(filterTagsIndex)
                                    && cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex)
                                    && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex)
                                    && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex)
                                    && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                                user = null;
                            } else {
                                String userId = cursor.getString(userIdIndex);
                                String firstName = cursor.getString(firstNameIndex);
                                String lastName = cursor.getString(lastNameIndex);
                                String qrCode = cursor.getString(qrCodeIndex);
                                String position = cursor.getString(positionIndex);
                                String company = cursor.getString(companyIndex);
                                String tagsValue = cursor.getString(tagsIndex);
                                List tags = Converters.splitTags(tagsValue);
                                String filterTagsValue = cursor.getString(filterTagsIndex);
                                List filterTags = Converters.splitFilterTags(filterTagsValue);
                                AttachmentDB attachment;
                                if (cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex)
                                        && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex)
                                        && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex)
                                        && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex)) {
                                    attachment = null;
                                } else {
                                    int attachmentId = cursor.getInt(attachmentIdIndex);
                                    String fileUrl = cursor.getString(fileUrlIndex);
                                    String thumbnail200Url = cursor.getString(thumbnail200UrlIndex);
                                    String thumbnail750Url = cursor.getString(thumbnail750UrlIndex);
                                    String contentType = cursor.getString(contentTypeIndex);
                                    int height = cursor.getInt(heightIndex);
                                    int width = cursor.getInt(widthIndex);
                                    double size = cursor.getDouble(sizeIndex);
                                    attachment = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                                }
                                user = new UserDB(userId, firstName, lastName, qrCode, position, company, tags, filterTags, attachment);
                            }
                            list.add(new InboxThreadWithUsersAndLastMessageDB(thread, user, lastMessage, lastMessageTimestamp));
                        }
                        // Reached only when the loop completes; if mapping throws, the transaction
                        // ends without being marked successful.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                    return list;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids 0 and 1 both go to queryThreads, which uses the same id to choose between its
        // no-transaction and transaction branches.
        switch (this.$r8$classId) {
            case 0:
                return queryThreads();
            case 1:
                return queryThreads();
            default: {
                // Any other id treats the query as returning one number.
                Cursor cursor = DBUtil.query(this.f$1.database, this.f$0, false);
                try {
                    // Returns null both for an empty result and for a NULL first column. A first
                    // row whose first column holds 7 returns Integer 7, and any later rows are
                    // ignored.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the callable is garbage collected; every id releases the same stored query, so it
     * stays usable by call() until then.
     */
    public final void finalize() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.release();
                break;
            case 1:
                this.f$0.release();
                break;
            default:
                this.f$0.release();
                break;
        }
    }
}
