/*
 * Holds one page of messages, each paired with its user, plus a flag telling whether more can be
 * loaded.
 */
package inbox.db;

import java.util.ArrayList;
import java.util.List;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PagedInboxMessagesDB {
    public final List<InboxMessageWithUserDB> messagesWithUsers;
    public final boolean isMore;

    /**
     * The list is stored as passed in, with no null check; hashCode calls its hashCode, so it must
     * not be null.
     */
    public PagedInboxMessagesDB(ArrayList<InboxMessageWithUserDB> messagesWithUsers, boolean isMore) {
        this.messagesWithUsers = messagesWithUsers;
        this.isMore = isMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagedInboxMessagesDB)) {
            return false;
        }
        PagedInboxMessagesDB pagedInboxMessagesDB = (PagedInboxMessagesDB) other;
        if (Intrinsics.areEqual(this.messagesWithUsers, pagedInboxMessagesDB.messagesWithUsers)) {
            return this.isMore == pagedInboxMessagesDB.isMore;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list hash times 31, plus 1 for true or 0 for false. An empty ArrayList hashes to 1,
        // so an empty page with more to come gives 1*31 + 1 = 32.
        return (this.messagesWithUsers.hashCode() * 31) + (this.isMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbW = new StringBuilder("PagedInboxMessagesDB(messagesWithUsers=");
        sbW.append(this.messagesWithUsers);
        sbW.append(", isMore=");
        return HashUtils.appendFlagAndClose(sbW, this.isMore, ')');
    }

    /** Whether a further (older) page can be requested. */
    public final boolean getMore() {
        return isMore;
    }
}
