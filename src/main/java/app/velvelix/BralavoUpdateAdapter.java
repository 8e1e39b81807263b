/*
 * Room update adapter that serves three tables from one class, chosen by the kind passed at
 * construction. createQuery returns the UPDATE text, and bind fills its positional parameters from
 * the matching entity. BralavoDao builds one per table and calls it only for entries whose insert
 * returned -1, as the second half of its upsert helpers. Each query sets every column, including
 * the key, and ends with a WHERE on that key, so bind supplies the id twice.
 */
package app.velvelix;

import app.db.core.AttachmentDB;
import app.bralavo.HashUtils;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoChannel;
import app.bralavo.model.BralaVoThread;
import androidx.room.EntityDeletionOrUpdateAdapter;
import h1.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BralavoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = channels, 1 = threads, anything else = comments
    public final int kind;

    /**
     * Any kind other than 0 or 1 falls through to the comments query and binding. bind casts to
     * the entity type for its kind, so passing an object of another type throws
     * ClassCastException.
     */
    public BralavoUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // On a constraint violation, OR ABORT makes SQLite back out this statement's
                // changes and report an error. This query has five parameters, with the last one
                // as the key.
                return "UPDATE OR ABORT `bralavo_channels` SET `id` = ?,`name` = ?,`isDefault` = ?,`componentId` = ? WHERE `id` = ?";
            case 1:
                // The image_ columns hold the thread's attachment flattened into the row. The
                // query has 22 parameters, and the last one is thread_id for the WHERE.
                return "UPDATE OR ABORT `bralavo_threads` SET `thread_id` = ?,`channelId` = ?,`thread_user_id` = ?,`lastCommentId` = ?,`thread_message` = ?,`isHighlighted` = ?,`isSticky` = ?,`likesCounter` = ?,`isLiked` = ?,`commentsCounter` = ?,`createdAt` = ?,`updatedAt` = ?,`thread_uuid` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `thread_id` = ?";
            default:
                // Nine parameters: eight columns, then comment_id for the WHERE.
                return "UPDATE OR ABORT `bralavo_comments` SET `comment_id` = ?,`comment_message` = ?,`comment_uuid` = ?,`threadId` = ?,`comment_user_id` = ?,`createdAtTimeStamp` = ?,`updatedAtTimestamp` = ?,`isFetchedFromRemote` = ? WHERE `comment_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Booleans are stored as 1 or 0, a null name binds NULL, and slot 5 repeats the id
                // for the WHERE clause.
                BralaVoChannel channel = (BralaVoChannel) obj;
                statement.bindLong(1, channel.id);
                String str = channel.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, channel.isDefault ? 1L : 0L);
                statement.bindLong(4, channel.componentId);
                statement.bindLong(5, channel.id);
                break;
            case 1:
                // Nullable strings and lastCommentId bind NULL when absent. The booleans at slots
                // 6, 7 and 9 become 1 or 0.
                BralaVoThread thread = (BralaVoThread) obj;
                statement.bindLong(1, thread.id);
                statement.bindLong(2, thread.channelId);
                String str2 = thread.userId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                Integer num = thread.lastCommentId;
                if (num == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, num.intValue());
                }
                String str3 = thread.message;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                statement.bindLong(6, thread.isHighlighted ? 1L : 0L);
                statement.bindLong(7, thread.isSticky ? 1L : 0L);
                statement.bindLong(8, thread.likesCounter);
                statement.bindLong(9, thread.isLiked ? 1L : 0L);
                statement.bindLong(10, thread.commentsCounter);
                statement.bindLong(11, thread.createdAt);
                statement.bindLong(12, thread.updatedAt);
                String str4 = thread.uuid;
                if (str4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str4);
                }
                // Slots 14 to 21 take the attachment's fields. height and width are bound as
                // longs, and size is bound as a double.
                AttachmentDB attachmentDB = thread.imageAttachment;
                if (attachmentDB != null) {
                    statement.bindLong(14, attachmentDB.attachmentId);
                    String str5 = attachmentDB.fileUrl;
                    if (str5 == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, str5);
                    }
                    String str6 = attachmentDB.thumbnail200Url;
                    if (str6 == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, str6);
                    }
                    String str7 = attachmentDB.thumbnail750Url;
                    if (str7 == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, str7);
                    }
                    String str8 = attachmentDB.contentType;
                    if (str8 == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, str8);
                    }
                    statement.bindLong(19, attachmentDB.height);
                    statement.bindLong(20, attachmentDB.width);
                    statement.bindDouble(21, attachmentDB.size);
                } else {
                    // With no attachment, every image slot from 14 to 21 gets NULL. handleMultiple
                    // reuses the compiled statement across entities, so binding these explicitly
                    // keeps a value from an earlier thread from staying bound.
                    HashUtils.bindNulls(statement, 14, 15, 16, 17);
                    HashUtils.bindNulls(statement, 18, 19, 20, 21);
                }
                // Key for the WHERE clause. Because the same id also fills slot 1, the row keeps
                // its key.
                statement.bindLong(22, thread.id);
                break;
            default:
                BralaVoComment comment = (BralaVoComment) obj;
                // A null message, uuid or userId writes NULL. isFetchedFromRemote becomes 1 or 0,
                // and the id is bound again at slot 9 for the WHERE.
                statement.bindLong(1, comment.id);
                String str9 = comment.message;
                if (str9 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str9);
                }
                String str10 = comment.uuid;
                if (str10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str10);
                }
                statement.bindLong(4, comment.threadId);
                String str11 = comment.userId;
                if (str11 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str11);
                }
                statement.bindLong(6, comment.createdAtTimestamp);
                statement.bindLong(7, comment.updatedAtTimestamp);
                statement.bindLong(8, comment.isFetchedFromRemote ? 1L : 0L);
                statement.bindLong(9, comment.id);
                break;
        }
    }
}
