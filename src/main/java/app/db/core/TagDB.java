/*
 * Holds one tag's id, title, priority and hex color string as an immutable value; the constructor
 * rejects a null title or color, and equality and hashing cover all four fields.
 */
package app.db.core;

public final class TagDB {

    public final int tagId;

    public final String title;
    public final int priority;

    public final String colorHex;

    /**
     * Parameter order is tagId, priority, title, colorHex, which differs from the field order, so
     * positional callers must pass the priority second.
     */
    public TagDB(final int tagId, final int priority, final String title, final String colorHex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        this.tagId = tagId;
        this.title = title;
        this.priority = priority;
        this.colorHex = colorHex;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TagDB)) return false;

        final TagDB tagDB = (TagDB) o;

        if (this.tagId != tagDB.tagId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, tagDB.title)) return false;
        if (this.priority != tagDB.priority) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.colorHex, tagDB.colorHex);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them; title and colorHex need no null
        // guard because the constructor forbids null.
        int result = tagId;
        result = 31 * result + title.hashCode();
        result = 31 * result + priority;
        result = 31 * result + colorHex.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TagDB(id=" + tagId +
                ", title=" + title +
                ", priority=" + priority +
                ", colorHex=" + colorHex +
                ')';
    }
}
