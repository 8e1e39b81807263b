/*
 * Immutable value holding one non-null user id; equality, hash and text form all derive from that
 * id alone, so two instances with the same id are interchangeable as set members or map keys.
 */
package app.friends;

import kotlin.jvm.internal.Intrinsics;
import textutil.ViewInflater;

public final /* data */ class FriendDb {

    public final String userId;

    public FriendDb(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendDb)) {
            return false;
        }
        FriendDb friendDb = (FriendDb) other;
        if (Intrinsics.areEqual(this.userId, friendDb.userId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as FriendDB(userId=abc), with the id appended between the prefix and
        // the closing parenthesis.
        return ViewInflater.appendStringAndClose(new StringBuilder("FriendDB(userId="), this.userId, ')');
    }
}
