/*
 * Keeps a session's discussion posts in the session_discussion_posts table. Each single-row and
 * list insert, update and upsert runs in its own database transaction, so a failure part way
 * through a list rolls back the rows already written. Inserts skip a post whose key is already
 * stored, and upserts wrap the base DAO's upsert in a transaction. Liking, like counts and
 * deletion go through prepared single statements keyed by postId. A session's posts are replaced
 * by running deleteBySessionIdStatement before upserting the loaded list.
 */
package app.agenda;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.AlreNorPostDB;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of a session's discussion posts (session_discussion_posts). A session's posts are replaced by
 * deleting them (deleteBySessionIdStatement) and upserting the loaded ones; likes and deletions
 * change single rows.
 */
public final class AlreNorPostDao extends base.BaseInsertDao<AlreNorPostDB> {
    public final room.RoomDatabase database;
    /** The type converters of the posts' user columns, as the paged post source reads them. */
    public final converters.Converters converters = new converters.Converters();
    /** DELETE of every post of the session bound at 1. */
    public final androidx.room.SharedSQLiteStatement deleteBySessionIdStatement;
    /**
     * OR IGNORE insert: a post clashing with a stored key is left unchanged, and its returned id
     * is -1.
     */
    private final EntityInsertionAdapter<AlreNorPostDB> insertAdapter;
    private final DiscussionPostUpdateQuery updateAdapter;
    private final SqlStatement updateLikedStatement;
    private final SqlStatement updateLikeCountStatement;
    private final SqlStatement deleteByPostIdStatement;

    public AlreNorPostDao(room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AlreNorPostDB>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `session_discussion_posts` (`postId`,`sessionId`,`userId`,`message`,`createdAtTimestamp`,`likesCount`,`isLiked`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlreNorPostDB post) {
                // Indexes follow the column list of the INSERT above, so reordering one means
                // reordering the other.
                statement.bindLong(1, post.postId);
                statement.bindLong(2, post.sessionId);
                // userId and message may be null and are bound as NULL explicitly, since the
                // statement is reused between rows.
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
                // The flag is stored as an integer: a liked post writes 1, an unliked one 0.
                statement.bindLong(7, post.isLiked ? 1 : 0);
            }
        };
        this.updateAdapter = new DiscussionPostUpdateQuery();
        this.updateAdapter.attach(database);
        this.deleteBySessionIdStatement = new SqlStatement(database, "DELETE FROM session_discussion_posts WHERE sessionId = ?");
        this.updateLikedStatement = new SqlStatement(database, "UPDATE session_discussion_posts SET isLiked = ? WHERE postId = ?");
        this.updateLikeCountStatement = new SqlStatement(database, "UPDATE session_discussion_posts SET likesCount = ?, isLiked = ? WHERE postId = ?");
        this.deleteByPostIdStatement = new SqlStatement(database, "DELETE FROM session_discussion_posts WHERE postId = ?");
    }

    @Override
    public long insert(AlreNorPostDB post) {
        // Room's check that this blocking write is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(post);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls the write back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<Long> insertAll(List<? extends AlreNorPostDB> posts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One id per post, in the list's order, with -1 for each ignored post.
            ArrayList<Long> ids = new ArrayList<>(insertAdapter.insertAndReturnIdsList(posts));
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(AlreNorPostDB post) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(post);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(ArrayList<AlreNorPostDB> posts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(posts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsert(AlreNorPostDB post) {
        // Unlike insert and update, no suspending-transaction check is made here; the base
        // upsert's steps commit or roll back together.
        database.beginTransaction();
        try {
            super.upsert(post);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends AlreNorPostDB> posts) {
        database.beginTransaction();
        try {
            super.upsertAll(posts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Sets whether the user likes the post. */
    public void updateLiked(int postId, boolean isLiked) {
        // Arguments follow the placeholders' order: the liked flag first, then the postId of the
        // WHERE clause.
        updateLikedStatement.run(isLiked, postId);
    }

    /** Sets the post's like count and whether the user likes it, as the server answered. */
    public void updateLikeCount(int postId, int likesCount, boolean isLiked) {
        // Arguments match the three placeholders in order; for example (12, 40, true) gives post
        // 12 a count of 40 and marks it liked.
        updateLikeCountStatement.run(likesCount, isLiked, postId);
    }

    /**
     * Removes one post only; the session's other posts stay stored.
     */
    public void deleteByPostId(int postId) {
        deleteByPostIdStatement.run(postId);
    }
}
