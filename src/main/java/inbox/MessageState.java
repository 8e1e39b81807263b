/*
 * Value object holding a non-null message text, compared and hashed by that text.
 */
package inbox;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class MessageState extends InboxItem {
    public final String message;

    public MessageState(String str) {
        // A null message throws here, which lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((MessageState) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    /**
     * The printed form starts with "Message(message=" and ends with ')'.
     */
    public String toString() {
        return ViewInflater.appendValue(new StringBuilder("Message(message="), this.message, ')');
    }
}
