/*
 * Binds entity fields into positional UPDATE statements for one of two tables, chosen once by the
 * type given to the constructor. Type 1 pairs audio_visuals with an AudioVisual, and any other
 * value pairs inbox_messages with an InboxMessageDB. b() supplies the SQL and d() fills its
 * placeholders, so the two must change together: each placeholder number in d() is the column's
 * place in the SET list, and the last number binds the key again for the WHERE clause. JalveTecDao
 * builds the type-1 instance and passes entities to the inherited e and f calls.
 */
package app.database.jalvetec;

import com.quaderel.domain.inbox.InboxMessageState;

import app.db.core.AttachmentDB;

import audiovisual.model.AudioVisual;

import app.bralavo.HashUtils;

import h1.b_2;

import h1.t_2;

import app.inbox.InboxDao;

import kotlin.jvm.internal.Intrinsics;

import inbox.db.InboxMessageDB;

import n1.g_2;

/**
 * Update adapter shared by the audio visuals table (type 1) and the inbox messages table (any other type).
 */
public final class AudioVisualAndInboxMessageUpdateAdapter extends b_2 {
    /**
     * Owner object supplied by the caller; only the inbox branch of d() reads it, casting it to
     * InboxDao, and the type-1 branch never touches it.
     */
    public final Object object;
    /**
     * Read by both b() and d(): 1 means audio_visuals, every other value means inbox_messages.
     */
    public final int type;

    public AudioVisualAndInboxMessageUpdateAdapter(Object object, androidx.room.RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.type = i;
        this.object = object;
    }

    @Override
    public final String b() {
        switch (this.type) {
            case 1:
                // Fifteen placeholders: fourteen SET columns, then the id again for WHERE. OR
                // ABORT makes SQLite stop this one statement on a constraint conflict and back out
                // its own changes.
                return "UPDATE OR ABORT `audio_visuals` SET `audio_visual_id` = ?,`jalveTecCategoryId` = ?,`order` = ?,`title` = ?,`type` = ?,`linkUrl` = ?,`audio_visual_attachment_id` = ?,`audio_visual_attachment_fileUrl` = ?,`audio_visual_attachment_thumbnail200Url` = ?,`audio_visual_attachment_thumbnail750Url` = ?,`audio_visual_attachment_contentType` = ?,`audio_visual_attachment_height` = ?,`audio_visual_attachment_width` = ?,`audio_visual_attachment_size` = ? WHERE `audio_visual_id` = ?";
            default:
                // Nine placeholders: eight SET columns, then message_id again for WHERE.
                return "UPDATE OR ABORT `inbox_messages` SET `message_id` = ?,`message` = ?,`tempId` = ?,`createdAt` = ?,`updatedAt` = ?,`threadId` = ?,`userId` = ?,`state` = ? WHERE `message_id` = ?";
        }
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        switch (this.type) {
            case 1:
                // A type-1 adapter given anything other than an AudioVisual fails this cast with
                // ClassCastException.
                AudioVisual audioVisual = (AudioVisual) obj;
                // Positions 1 and 15 both take audioVisualId, so a record with id 42 rewrites the
                // row whose audio_visual_id is 42 and sets that key to 42 again; the key cannot
                // change through this statement.
                supportSQLiteStatement.m(1, (long) audioVisual.audioVisualId);
                supportSQLiteStatement.m(2, (long) audioVisual.jalveTecCategoryId);
                supportSQLiteStatement.m(3, (long) audioVisual.order);
                String title = audioVisual.title;
                // Each nullable string calls u() at its position when null and w() with the value
                // otherwise; every string column below follows the same pattern.
                if (title == null) {
                    supportSQLiteStatement.u(4);
                } else {
                    supportSQLiteStatement.w(4, title);
                }
                String audioVisualType = audioVisual.type;
                if (audioVisualType == null) {
                    supportSQLiteStatement.u(5);
                } else {
                    supportSQLiteStatement.w(5, audioVisualType);
                }
                String linkUrl = audioVisual.linkUrl;
                if (linkUrl == null) {
                    supportSQLiteStatement.u(6);
                } else {
                    supportSQLiteStatement.w(6, linkUrl);
                }
                // Columns 7 to 14 are flattened from the nested AttachmentDB. When the whole
                // attachment is null, all eight positions go to HashUtils.bindNulls instead, four
                // at a time.
                AttachmentDB attachmentDB = audioVisual.attachment;
                if (attachmentDB != null) {
                    supportSQLiteStatement.m(7, (long) attachmentDB.attachmentId);
                    String fileUrl = attachmentDB.fileUrl;
                    if (fileUrl == null) {
                        supportSQLiteStatement.u(8);
                    } else {
                        supportSQLiteStatement.w(8, fileUrl);
                    }
                    String thumbnail200Url = attachmentDB.thumbnail200Url;
                    if (thumbnail200Url == null) {
                        supportSQLiteStatement.u(9);
                    } else {
                        supportSQLiteStatement.w(9, thumbnail200Url);
                    }
                    String thumbnail750Url = attachmentDB.thumbnail750Url;
                    if (thumbnail750Url == null) {
                        supportSQLiteStatement.u(10);
                    } else {
                        supportSQLiteStatement.w(10, thumbnail750Url);
                    }
                    String contentType = attachmentDB.contentType;
                    if (contentType == null) {
                        supportSQLiteStatement.u(11);
                    } else {
                        supportSQLiteStatement.w(11, contentType);
                    }
                    // Height and width are widened to long; size goes through c() with no cast to
                    // long and is read back with getDouble in JalveTecFetchCallable.
                    supportSQLiteStatement.m(12, (long) attachmentDB.height);
                    supportSQLiteStatement.m(13, (long) attachmentDB.width);
                    supportSQLiteStatement.c(14, attachmentDB.size);
                } else {
                    HashUtils.bindNulls(supportSQLiteStatement, 7, 8, 9, 10);
                    HashUtils.bindNulls(supportSQLiteStatement, 11, 12, 13, 14);
                }
                supportSQLiteStatement.m(15, (long) audioVisual.audioVisualId);
                return;
            default:
                InboxMessageDB inboxMessageDB = (InboxMessageDB) obj;
                // message_id fills position 1 and again position 9 for WHERE, so a message keeps
                // its id.
                supportSQLiteStatement.m(1, (long) inboxMessageDB.messageId);
                String message = inboxMessageDB.message;
                if (message == null) {
                    supportSQLiteStatement.u(2);
                } else {
                    supportSQLiteStatement.w(2, message);
                }
                String tempId = inboxMessageDB.tempId;
                if (tempId == null) {
                    supportSQLiteStatement.u(3);
                } else {
                    supportSQLiteStatement.w(3, tempId);
                }
                String createdAt = inboxMessageDB.createdAt;
                if (createdAt == null) {
                    supportSQLiteStatement.u(4);
                } else {
                    supportSQLiteStatement.w(4, createdAt);
                }
                String updatedAt = inboxMessageDB.updatedAt;
                if (updatedAt == null) {
                    supportSQLiteStatement.u(5);
                } else {
                    supportSQLiteStatement.w(5, updatedAt);
                }
                supportSQLiteStatement.m(6, (long) inboxMessageDB.threadId);
                String userId = inboxMessageDB.userId;
                if (userId == null) {
                    supportSQLiteStatement.u(7);
                } else {
                    supportSQLiteStatement.w(7, userId);
                }
                ((InboxDao) this.object).converters.getClass();
                // The state is stored as the number from getCode(); checkNotNullParameter throws
                // on a null state before position 8 is bound.
                InboxMessageState inboxMessageState = inboxMessageDB.state;
                Intrinsics.checkNotNullParameter(inboxMessageState, "state");
                supportSQLiteStatement.m(8, (long) inboxMessageState.getCode());
                supportSQLiteStatement.m(9, (long) inboxMessageDB.messageId);
                return;
        }
    }
}
