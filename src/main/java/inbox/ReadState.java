/*
 * Value object wrapping one read flag; two instances are equal when their flags match.
 */
package inbox;

import app.bralavo.HashUtils;

public final class ReadState extends InboxItem {
    public final boolean isRead;

    public ReadState(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadState)) {
            return false;
        }
        return this.isRead == ((ReadState) obj).isRead;
    }

    public int hashCode() {
        // Hash is 1 for read and 0 for unread, so the two possible values never collide.
        return this.isRead ? 1 : 0;
    }

    public String toString() {
        return HashUtils.appendValue(new StringBuilder("ReadState(isRead="), this.isRead, ')');
    }
}
