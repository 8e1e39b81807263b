/*
 * Runs one storage operation, chosen by kind, against a storage object passed in as target, for
 * use as a Callable. Kinds 0 and 1 hand id to a bralavo DAO delete and return Unit. Every other
 * kind treats id as an inbox thread id, reads that thread's newest message joined to its user, and
 * returns the message's parsed creation time, or the current time when nothing usable is found.
 * The read runs inside a Room transaction and maps the joined row by column name into message,
 * user and attachment objects.
 */
package app.bralavo.async;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.domain.inbox.InboxMessageState;

import app.dates.EventDateUtilsKt;
import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.inbox.InboxDao;
import converters.Converters;
import inbox.db.InboxMessageDB;
import inbox.db.InboxMessageWithUserDB;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class StorageCallable implements Callable {
    // selects which storage operation call() performs
    public final int kind;
    /**
     * Must be a BralaVoStorage for kinds 0 and 1 and an InboxStorage for any other kind; the cast
     * in call() throws ClassCastException otherwise.
     */
    public final Object target;
    public final int id;

    /**
     * Arguments come in the order id, kind, target, unlike the field declaration order.
     */
    public StorageCallable(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    BralaVoStorage storage = (BralaVoStorage) target;
                    Intrinsics.checkNotNullParameter(storage, "this$0");
                    storage.bralaVoDao.deleteCommentById(id);
                    // Unit is returned so the delete kinds still yield a non-null value.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BralaVoStorage storage = (BralaVoStorage) target;
                    Intrinsics.checkNotNullParameter(storage, "this$0");
                    storage.bralaVoDao.deleteChannelById(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // timestamp of the newest message in the thread, or now if there is none
                    InboxStorage storage = (InboxStorage) target;
                    int threadId = id;
                    Intrinsics.checkNotNullParameter(storage, "this$0");
                    InboxDao threadDao = storage.messageDao;
                    // Newest message of the thread by createdAt. The LEFT JOIN means a message
                    // whose userId matches no user still comes back, with NULL user columns.
                    RoomSQLiteQuery query = RoomSQLiteQuery.b(1,
                            "SELECT inbox_messages.*, users.* FROM inbox_messages LEFT JOIN users ON inbox_messages.userId = users.id WHERE threadId=? ORDER BY inbox_messages.createdAt DESC LIMIT 1");
                    query.bindLong(1, threadId);
                    RoomDatabase db = threadDao.__db;
                    // Room check that this blocking read is not made from inside a coroutine-based
                    // transaction.
                    db.assertNotSuspendingTransaction();
                    // The read and mapping run in a transaction that is marked successful only
                    // after mapping. An exception, such as an unknown state, ends it without
                    // success.
                    db.beginTransaction();
                    InboxMessageWithUserDB result;
                    try {
                        Cursor cursor = DBUtil.query(db, query, false);
                        try {
                            // Indexes are looked up by name and throw IllegalArgumentException if
                            // a column is missing. The unprefixed id is the users column, since
                            // the message key is message_id.
                            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                            int tempIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempId");
                            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                            int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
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
                            // No row means the thread has no messages, and result stays null.
                            if (cursor.moveToFirst()) {
                                InboxMessageDB message;
                                // The message counts as absent only when all eight message columns
                                // are NULL; any single non-NULL one causes it to be built.
                                if (cursor.isNull(messageIdIndex) && cursor.isNull(messageIndex) && cursor.isNull(tempIdIndex)
                                        && cursor.isNull(createdAtIndex) && cursor.isNull(updatedAtIndex)
                                        && cursor.isNull(threadIdIndex) && cursor.isNull(userIdIndex)
                                        && cursor.isNull(stateIndex)) {
                                    message = null;
                                } else {
                                    int messageId = cursor.getInt(messageIdIndex);
                                    String text = cursor.getString(messageIndex);
                                    String tempId = cursor.getString(tempIdIndex);
                                    String createdAt = cursor.getString(createdAtIndex);
                                    String updatedAt = cursor.getString(updatedAtIndex);
                                    int messageThreadId = cursor.getInt(threadIdIndex);
                                    String userId = cursor.getString(userIdIndex);
                                    int stateCode = cursor.getInt(stateIndex);
                                    // The stored int is matched to an InboxMessageState by a
                                    // linear scan of getCode(). For example, stored 2 picks the
                                    // first constant whose code is 2, and a code that no constant
                                    // has throws IllegalStateException.
                                    InboxMessageState[] states = InboxMessageState.values();
                                    int length = states.length;
                                    int stateIndexInValues = 0;
                                    while (true) {
                                        if (stateIndexInValues >= length) {
                                            throw new IllegalStateException("Unknown inbox message state");
                                        }
                                        InboxMessageState state = states[stateIndexInValues];
                                        if (state.getCode() == stateCode) {
                                            message = new InboxMessageDB(messageId, text, tempId, createdAt, updatedAt,
                                                    messageThreadId, userId, state);
                                            break;
                                        }
                                        stateIndexInValues++;
                                    }
                                }

                                AttachmentDB attachment = null;
                                UserDB user = null;
                                // The user is built unless all sixteen user and attachment columns
                                // are NULL, which is what a LEFT JOIN without a matching user
                                // yields. Non-NULL attachment columns alone are enough to build a
                                // user.
                                if (!(cursor.isNull(idIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex)
                                        && cursor.isNull(qrCodeIndex) && cursor.isNull(positionIndex)
                                        && cursor.isNull(companyIndex) && cursor.isNull(tagsIndex)
                                        && cursor.isNull(filterTagsIndex) && cursor.isNull(attachmentIdIndex)
                                        && cursor.isNull(fileUrlIndex) && cursor.isNull(thumbnail200UrlIndex)
                                        && cursor.isNull(thumbnail750UrlIndex) && cursor.isNull(contentTypeIndex)
                                        && cursor.isNull(heightIndex) && cursor.isNull(widthIndex)
                                        && cursor.isNull(sizeIndex))) {
                                    String userIdValue = cursor.getString(idIndex);
                                    String firstName = cursor.getString(firstNameIndex);
                                    String lastName = cursor.getString(lastNameIndex);
                                    String qrCode = cursor.getString(qrCodeIndex);
                                    String position = cursor.getString(positionIndex);
                                    String company = cursor.getString(companyIndex);
                                    String tagsAsString = cursor.getString(tagsIndex);
                                    // Both tag columns are stored as strings and turned into lists
                                    // through Converters.
                                    List tags = Converters.toTags(tagsAsString);
                                    List filterTags = Converters.toFilterTags(cursor.getString(filterTagsIndex));
                                    // The attachment is built only when at least one of its eight
                                    // columns is non-NULL; otherwise the user gets a null
                                    // attachment.
                                    if (!(cursor.isNull(attachmentIdIndex) && cursor.isNull(fileUrlIndex)
                                            && cursor.isNull(thumbnail200UrlIndex) && cursor.isNull(thumbnail750UrlIndex)
                                            && cursor.isNull(contentTypeIndex) && cursor.isNull(heightIndex)
                                            && cursor.isNull(widthIndex) && cursor.isNull(sizeIndex))) {
                                        int attachmentId = cursor.getInt(attachmentIdIndex);
                                        String fileUrl = cursor.getString(fileUrlIndex);
                                        String thumbnail200Url = cursor.getString(thumbnail200UrlIndex);
                                        String thumbnail750Url = cursor.getString(thumbnail750UrlIndex);
                                        String contentType = cursor.getString(contentTypeIndex);
                                        int height = cursor.getInt(heightIndex);
                                        int width = cursor.getInt(widthIndex);
                                        double size = cursor.getDouble(sizeIndex);
                                        attachment = new AttachmentDB(attachmentId, fileUrl, thumbnail200Url,
                                                thumbnail750Url, contentType, height, width, size);
                                    }
                                    user = new UserDB(userIdValue, firstName, lastName, qrCode, position, company, tags,
                                            filterTags, attachment);
                                }
                                result = new InboxMessageWithUserDB(message, user);
                            } else {
                                result = null;
                            }
                            // Reached only when mapping has finished, so the transaction is
                            // committed only for a fully built result.
                            db.setTransactionSuccessful();
                        } finally {
                            // Cursor closed and query released before the transaction ends, even
                            // when mapping throws.
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        db.endTransaction();
                    }

                    InboxMessageDB latest;
                    String createdAt;
                    // Falls back to the current time unless the row, its message and its createdAt
                    // are all present. For example, a thread with no messages, or a message with
                    // NULL createdAt, gives the current time.
                    if (result != null && (latest = result.message) != null && (createdAt = latest.createdAt) != null) {
                        return EventDateUtilsKt.parseTimestamp(createdAt);
                    }
                    // Current time in epoch milliseconds from Joda-Time.
                    return new DateTime().getMillis();
                }
        }
    }
}
