/*
 * Holds one post on a session: ids, author userId, message text, creation time, like count and
 * whether it is liked, with value equality over all seven fields. Only message is null-checked in
 * the constructor; userId may be null and is handled as such in equals and hashCode.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlreNorPostDB {
    public final int postId;
    public final int sessionId;
    /**
     * Nullable; a null contributes 0 to hashCode.
     */
    public final String userId;
    public final String message;
    public final long createdAtTimestamp;
    public final int likesCount;
    public final boolean isLiked;

    public AlreNorPostDB(int postId, int sessionId, String userId, String message, long createdAtTimestamp, int likesCount, boolean isLiked) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.postId = postId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.message = message;
        this.createdAtTimestamp = createdAtTimestamp;
        this.likesCount = likesCount;
        this.isLiked = isLiked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreNorPostDB)) {
            return false;
        }
        AlreNorPostDB alreNorPostDB = (AlreNorPostDB) other;
        if (this.postId == alreNorPostDB.postId && this.sessionId == alreNorPostDB.sessionId && Intrinsics.areEqual(this.userId, alreNorPostDB.userId) && Intrinsics.areEqual(this.message, alreNorPostDB.message) && this.createdAtTimestamp == alreNorPostDB.createdAtTimestamp && this.likesCount == alreNorPostDB.likesCount && this.isLiked == alreNorPostDB.isLiked) {
            return true;
        }
        return false;
    }

    /**
     * Combines postId and sessionId, adds the userId hash, passes the result through
     * HashUtils.combineHash with message, folds createdAtTimestamp as (int)(t ^ (t >>> 32)), then
     * adds likesCount. isLiked adds 1 when true and 0 when false, so two posts differing only in
     * that flag hash one apart.
     */
    @Override
    public final int hashCode() {
        int hash = ((this.postId * 31) + this.sessionId) * 31;
        String userId = this.userId;
        int withLikes = (((HashUtils.combineHash(this.message, (hash + (userId == null ? 0 : userId.hashCode())) * 31, 31) + ((int) (this.createdAtTimestamp ^ (this.createdAtTimestamp >>> 32)))) * 31) + this.likesCount) * 31;
        return withLikes + (this.isLiked ? 1 : 0);
    }

    /**
     * The boolean and closing parenthesis are written by HashUtils.appendBooleanAndClose, which
     * returns the final string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlreNorPostDB(postId=");
        sb.append(this.postId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", createdAtTimestamp=");
        sb.append(this.createdAtTimestamp);
        sb.append(", likesCount=");
        sb.append(this.likesCount);
        sb.append(", isLiked=");
        return HashUtils.appendBooleanAndClose(sb, this.isLiked, ')');
    }
}
