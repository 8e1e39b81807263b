/*
 * Represents a ticket-list row of item type 0 that is identified and hashed by its title alone.
 */
package app.checkin.model;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class SectionItem
extends TicketListItem {
    public final String title;

    public SectionItem(String title) {
        super(0);
        this.title = title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SectionItem)) return false;
        SectionItem other = (SectionItem)object;
        // areEqual treats two null titles as equal and otherwise uses String.equals, so equality
        // goes by text, not by identity.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.finishWithString(new StringBuilder("Section(title="), this.title, ')');
    }
}
