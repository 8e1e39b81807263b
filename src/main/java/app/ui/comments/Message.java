/*
 * Event wrapping a non-null message string; equality and hashing follow that string.
 */
package app.ui.comments;

import kotlin.jvm.internal.Intrinsics;

public final class Message extends DiscussionEvent {

    public final String message;

    /**
     * A null message throws here, so hashCode and toString never meet null.
     */
    public Message(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Two events with equal text are equal even when the strings are different objects.
        if (!Intrinsics.areEqual(this.message, message.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Message(message=" + this.message + ")";
    }
}
