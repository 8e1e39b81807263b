/*
 * Holds one tag within an event, with its id, title, priority, color string and event id, as an
 * immutable value. Unlike TagDB it carries eventId, and that field takes part in equals and
 * hashCode, so the same tag under two events gives two unequal values.
 */
package app.db.user;

public final class UserTagDB {

    public final int tagId;

    /** The same value as tagId, under the name other code reads. */
    public final int id;

    public final String title;
    public final int priority;
    public final int eventId;

    public final String colorHex;

    /**
     * Parameter order is tagId, title, priority, colorHex, eventId; priority and eventId are both
     * ints, so swapping them still compiles.
     */
    public UserTagDB(final int tagId, final String title, final int priority, final String colorHex, final int eventId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        this.tagId = tagId;
        this.id = this.tagId;
        this.title = title;
        this.priority = priority;
        this.eventId = eventId;
        this.colorHex = colorHex;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserTagDB)) return false;

        final UserTagDB that = (UserTagDB) o;

        if (this.tagId != that.tagId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.priority != that.priority) return false;
        if (this.eventId != that.eventId) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.colorHex, that.colorHex);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them; title and colorHex need no null guard
        // because the constructor rejects null.
        int result = tagId;
        result = 31 * result + title.hashCode();
        result = 31 * result + priority;
        result = 31 * result + eventId;
        result = 31 * result + colorHex.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints tagId under the label id.
        return "UserTagDB(id=" + tagId +
                ", title=" + title +
                ", priority=" + priority +
                ", eventId=" + eventId +
                ", colorHex=" + colorHex +
                ')';
    }
}
