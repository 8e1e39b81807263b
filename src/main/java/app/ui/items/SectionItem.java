/*
 * Section header row with a title and view type 0. Equality and hash come from the title alone.
 */
package app.ui.items;

public final class SectionItem extends ListItem {

    public final String title;

    public SectionItem(String title) {
        // 0 sets these rows apart from FormItem's 1.
        super(0);
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionItem)) return false;
        SectionItem item = (SectionItem) other;
        if (!qr.b_2.b(this.title, item.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hashCode is called directly, so hashCode needs a non-null title, though the
        // constructor accepts any value.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionItem(title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }
}
