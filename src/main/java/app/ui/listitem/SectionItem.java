/*
 * List row model for a section heading, tagged with row type 0. Its title may be null, and
 * equality, hash and text all follow the title.
 */
package app.ui.listitem;

public final class SectionItem extends ListItem {

    public final String title;

    public SectionItem(String title) {
        // 0 is the row type that ExhibitorItem (1) and SpeakerItem (2) do not use.
        super(0);
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        SectionItem sectionItem = (SectionItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, sectionItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title hashes to 0. This matches equals, where areEqual treats two null titles as
        // equal.
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public final String toString() {
        return utils.ViewInflater.appendValue(new StringBuilder("SectionItem(title="), this.title, ')');
    }
}
