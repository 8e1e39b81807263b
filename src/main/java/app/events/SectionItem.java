/*
 * A titled section entry in an event list. Its equality, hash and string form all depend on the
 * title alone.
 */
package app.events;

import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem extends EventListItem {
    public final String title;

    public SectionItem(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((SectionItem) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal titles give equal hashes, consistent with equals.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Yields the form SectionItem(title=...), with the closing parenthesis passed to the
        // helper.
        return ViewInflater.appendValue(new StringBuilder("SectionItem(title="), this.title, ')');
    }
}
