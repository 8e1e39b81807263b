/*
 * Writes one discussion post back over the session_discussion_posts row that has the same postId,
 * setting every column. bind fills the eight placeholders of createQuery in order, binding a null
 * userId or message as SQL NULL and isLiked as 0 or 1.
 */
package app.agenda;

import app.data.model.AlreNorPostDB;
import androidx.sqlite.db.SupportSQLiteStatement;
import persistence.EntityDeletionOrUpdateAdapter;

public final class DiscussionPostUpdateQuery extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `session_discussion_posts` SET `postId` = ?,`sessionId` = ?,`userId` = ?,`message` = ?,`createdAtTimestamp` = ?,`likesCount` = ?,`isLiked` = ? WHERE `postId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AlreNorPostDB post = (AlreNorPostDB) entity;
        statement.bindLong(1, post.postId);
        statement.bindLong(2, post.sessionId);

        if (post.userId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, post.userId);
        }

        if (post.message == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, post.message);
        }

        statement.bindLong(5, post.createdAtTimestamp);
        statement.bindLong(6, post.likesCount);
        statement.bindLong(7, (long) (post.isLiked ? 1 : 0));
        // Placeholder 8 is the WHERE key, so postId is bound a second time, and the row matched is
        // the one whose key equals the value written in column 1.
        statement.bindLong(8, post.postId);
    }
}
