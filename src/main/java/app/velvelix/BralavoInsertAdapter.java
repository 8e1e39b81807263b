/*
 * Writes BralaVo channel, thread and comment objects into three SQLite tables through Room's
 * insertion machinery, with one adapter class covering all three. The kind passed to the
 * constructor picks both the SQL text that createQuery returns and the branch of bind that fills
 * its placeholders, so the two switches must stay matched: 0 for channels, 1 for threads, and
 * anything else for comments. Every statement is INSERT OR IGNORE, so a row that clashes with an
 * existing key or constraint is skipped rather than replacing the stored row.
 */
package app.velvelix;

import app.db.core.AttachmentDB;
import app.bralavo.model.BralaVoChannel;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoThread;

import h1.EntityInsertionAdapter;
import h1.RoomDatabase;

import n1.SupportSQLiteStatement;

public final class BralavoInsertAdapter extends EntityInsertionAdapter {
    /** Selects which table this adapter inserts into. */
    public final int kind;

    /**
     * The kind is fixed at construction, so one adapter instance serves one table and a second
     * table needs a second instance.
     */
    public BralavoInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Each column list fixes the placeholder order, and bind uses the same 1-based positions,
        // so adding or reordering a column means changing both methods together.
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `bralavo_channels` (`id`,`name`,`isDefault`,`componentId`) VALUES (?,?,?,?)";
            case 1:
                // Thread rows carry the image attachment as the flattened image_* columns at
                // positions 14 to 21, not as a row in a separate table.
                return "INSERT OR IGNORE INTO `bralavo_threads` (`thread_id`,`channelId`,`thread_user_id`,`lastCommentId`,`thread_message`,`isHighlighted`,`isSticky`,`likesCounter`,`isLiked`,`commentsCounter`,`createdAt`,`updatedAt`,`thread_uuid`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any kind other than 0 or 1 lands here, so an unexpected kind value writes
                // comments.
                return "INSERT OR IGNORE INTO `bralavo_comments` (`comment_id`,`comment_message`,`comment_uuid`,`threadId`,`comment_user_id`,`createdAtTimeStamp`,`updatedAtTimestamp`,`isFetchedFromRemote`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // obj is cast to the entity type of the kind, so passing the wrong object type for this
        // adapter's kind fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                BralaVoChannel bralaVoChannel = (BralaVoChannel) obj;
                supportSQLiteStatement.bindLong(1, (long) bralaVoChannel.id);
                // Nullable strings are written as an explicit SQL NULL rather than passed to
                // bindString.
                if (bralaVoChannel.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bralaVoChannel.name);
                }
                // Booleans are stored as integers, with true as 1 and false as 0; the readers in
                // BralavoQuery turn any non-zero value back into true.
                supportSQLiteStatement.bindLong(3, bralaVoChannel.isDefault ? 1 : 0);
                supportSQLiteStatement.bindLong(4, (long) bralaVoChannel.componentId);
                return;
            case 1:
                BralaVoThread bralaVoThread = (BralaVoThread) obj;
                supportSQLiteStatement.bindLong(1, (long) bralaVoThread.id);
                supportSQLiteStatement.bindLong(2, (long) bralaVoThread.channelId);
                if (bralaVoThread.userId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bralaVoThread.userId);
                }
                if (bralaVoThread.lastCommentId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    // lastCommentId is a boxed Integer, so null stays SQL NULL instead of being
                    // unboxed, and only a present value is narrowed through intValue().
                    supportSQLiteStatement.bindLong(4, (long) bralaVoThread.lastCommentId.intValue());
                }
                if (bralaVoThread.message == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bralaVoThread.message);
                }
                supportSQLiteStatement.bindLong(6, bralaVoThread.isHighlighted ? 1 : 0);
                supportSQLiteStatement.bindLong(7, bralaVoThread.isSticky ? 1 : 0);
                supportSQLiteStatement.bindLong(8, (long) bralaVoThread.likesCounter);
                supportSQLiteStatement.bindLong(9, bralaVoThread.isLiked ? 1 : 0);
                supportSQLiteStatement.bindLong(10, (long) bralaVoThread.commentsCounter);
                // The timestamps are longs and are bound as they are, with no narrowing.
                supportSQLiteStatement.bindLong(11, bralaVoThread.createdAt);
                supportSQLiteStatement.bindLong(12, bralaVoThread.updatedAt);
                if (bralaVoThread.uuid == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, bralaVoThread.uuid);
                }
                AttachmentDB imageAttachment = bralaVoThread.imageAttachment;
                // With an attachment, all eight image_* positions come from its fields; size is
                // the only one bound as a floating-point value.
                if (imageAttachment != null) {
                    supportSQLiteStatement.bindLong(14, (long) imageAttachment.attachmentId);
                    if (imageAttachment.fileUrl == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, imageAttachment.fileUrl);
                    }
                    if (imageAttachment.thumbnail200Url == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, imageAttachment.thumbnail200Url);
                    }
                    if (imageAttachment.thumbnail750Url == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindString(17, imageAttachment.thumbnail750Url);
                    }
                    if (imageAttachment.contentType == null) {
                        supportSQLiteStatement.bindNull(18);
                    } else {
                        supportSQLiteStatement.bindString(18, imageAttachment.contentType);
                    }
                    supportSQLiteStatement.bindLong(19, (long) imageAttachment.height);
                    supportSQLiteStatement.bindLong(20, (long) imageAttachment.width);
                    supportSQLiteStatement.bindDouble(21, imageAttachment.size);
                } else {
                    // Without an attachment, positions 14 through 21 are handed to an.a_2.A in two
                    // groups of four, not bound from attachment fields.
                    an.a_2.A(supportSQLiteStatement, 14, 15, 16, 17);
                    an.a_2.A(supportSQLiteStatement, 18, 19, 20, 21);
                }
                return;
            default:
                // Comment rows bind threadId as a plain int, so every comment row carries a thread
                // id value, even when that value is 0.
                BralaVoComment bralaVoComment = (BralaVoComment) obj;
                supportSQLiteStatement.bindLong(1, (long) bralaVoComment.id);
                if (bralaVoComment.message == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bralaVoComment.message);
                }
                if (bralaVoComment.uuid == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bralaVoComment.uuid);
                }
                supportSQLiteStatement.bindLong(4, (long) bralaVoComment.threadId);
                if (bralaVoComment.userId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bralaVoComment.userId);
                }
                supportSQLiteStatement.bindLong(6, bralaVoComment.createdAtTimestamp);
                supportSQLiteStatement.bindLong(7, bralaVoComment.updatedAtTimestamp);
                supportSQLiteStatement.bindLong(8, bralaVoComment.isFetchedFromRemote ? 1 : 0);
                return;
        }
    }
}
