/*
 * A CommentSendState that carries a message string; equality and the hash both follow only that
 * string.
 */
package app.comment;

import app.util.ViewInflater;

public final class Message extends CommentSendState {
    public final String message;

    public Message(String message) {
        super();
        qr.b_2.i(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Message) && qr.b_2.b(this.message, ((Message) other).message);
    }

    @Override
    public final int hashCode() {
        // Using the string's own hash keeps this consistent with equals: two messages with the
        // same text hash alike.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndClose(new StringBuilder("Message(message="), this.message, ')');
    }
}
