/*
 * Immutable pair that links one map location to one exhibitor by id, with value equality over both
 * ids. The pair holds no other data, so two joins with the same ids are indistinguishable, and
 * duplicates in a list compare equal.
 */
package app.interactivemap.db;

public final class InteractiveMapLocationExhibitorJoinDB {

    /**
     * The interactive map location id.
     */
    public final int interactiveMapLocationId;

    /**
     * The exhibitor id.
     */
    public final int exhibitorId;

    /**
     * Creates a new instance of {@link InteractiveMapLocationExhibitorJoinDB}.
     *
     * @param interactiveMapLocationId the interactive map location id.
     * @param exhibitorId the exhibitor id.
     */
    public InteractiveMapLocationExhibitorJoinDB(int interactiveMapLocationId, int exhibitorId) {
        this.interactiveMapLocationId = interactiveMapLocationId;
        this.exhibitorId = exhibitorId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapLocationExhibitorJoinDB)) return false;

        InteractiveMapLocationExhibitorJoinDB that = (InteractiveMapLocationExhibitorJoinDB) o;

        if (this.interactiveMapLocationId != that.interactiveMapLocationId) return false;
        return this.exhibitorId == that.exhibitorId;
    }

    @Override
    public final int hashCode() {
        // Example: location 3 and exhibitor 4 hash to 31 * 3 + 4 = 97. Swapping them gives 31 * 4
        // + 3 = 127, so the field order matters.
        int result = this.interactiveMapLocationId;
        result = 31 * result + this.exhibitorId;
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapLocationExhibitorJoinDB(" +
                "interactiveMapLocationId=" + this.interactiveMapLocationId + ", " +
                "exhibitorId=" + this.exhibitorId +
        ')';
    }
}
