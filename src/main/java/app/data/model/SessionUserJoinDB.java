/*
 * Links one user id to one session id, compared and hashed on both.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionUserJoinDB {
    public final String userId;
    public final int sessionId;

    /**
     * A null userId is rejected, so hashCode can call userId.hashCode() without a check.
     */
    public SessionUserJoinDB(String userId, int sessionId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionUserJoinDB)) {
            return false;
        }
        SessionUserJoinDB sessionUserJoinDB = (SessionUserJoinDB) other;
        if (Intrinsics.areEqual(this.userId, sessionUserJoinDB.userId) && this.sessionId == sessionUserJoinDB.sessionId) {
            return true;
        }
        return false;
    }

    /**
     * userId "a" (hash 97) with sessionId 3 gives 97 * 31 + 3 = 3010.
     */
    @Override
    public final int hashCode() {
        return (this.userId.hashCode() * 31) + this.sessionId;
    }

    /**
     * The session id and closing parenthesis are appended by HashUtils.appendAndClose, which
     * returns the final string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionUserJoinDB(userId=");
        sb.append(this.userId);
        sb.append(", sessionId=");
        return HashUtils.appendAndClose(sb, this.sessionId, ')');
    }
}
