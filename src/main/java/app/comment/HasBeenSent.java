/*
 * A CommentSendState that carries one flag; two instances are equal exactly when their flags
 * match, and the hash follows the flag.
 */
package app.comment;

import app.bralavo.HashUtils;

public final class HasBeenSent extends CommentSendState {
    public final boolean isSent;

    public HasBeenSent(boolean isSent) {
        this.isSent = isSent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HasBeenSent) && this.isSent == ((HasBeenSent) other).isSent;
    }

    @Override
    public final int hashCode() {
        int value = this.isSent ? 1 : 0;
        // The ternary leaves the value unchanged, so true hashes to 1 and false to 0.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("HasBeenSent(isSent="), this.isSent, ')');
    }
}
