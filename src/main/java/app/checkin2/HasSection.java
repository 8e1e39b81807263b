/*
 * Row model for a section header in the check-in list, pairing a visibility flag with a non-null
 * title and giving value equality over both.
 */
package app.checkin2;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class HasSection extends CheckInItem {

    public final boolean hasSection;
    public final String title;

    public HasSection(boolean hasSection, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.hasSection = hasSection;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasSection)) {
            return false;
        }
        HasSection hasSection = (HasSection) obj;
        return this.hasSection == hasSection.hasSection && Intrinsics.areEqual(this.title, hasSection.title);
    }

    @Override
    public int hashCode() {
        boolean flag = this.hasSection;
        // Combines the two fields as title hash plus 31 times the flag bit; for example, title "A"
        // (hash 65) gives 96 when the flag is true and 65 when it is false.
        return this.title.hashCode() + ((flag ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HasSection(hasSection=");
        builder.append(this.hasSection);
        builder.append(", title=");
        return ViewInflater.appendString(builder, this.title, ')');
    }

}
