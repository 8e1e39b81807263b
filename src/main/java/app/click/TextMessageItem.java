/*
 * Inbox list entry that holds one message string. equals and hashCode use only that text, so two
 * entries with identical text are equal and hash alike.
 */
package app.click;

import formatting.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessageItem extends InboxItem {

    public final String message;

    public TextMessageItem(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMessageItem)) {
            return false;
        }
        TextMessageItem textMessageItem = (TextMessageItem) obj;
        // areEqual accepts nulls, but the constructor already rejects a null message, so both
        // sides are always set.
        return Intrinsics.areEqual(this.message, textMessageItem.message);
    }

    public final int hashCode() {
        // The hash comes from the text alone, which keeps it consistent with equals.
        return this.message.hashCode();
    }

    public final String toString() {
        return ViewInflater.closeWith(new StringBuilder("Message(message="), this.message, ')');
    }
}
