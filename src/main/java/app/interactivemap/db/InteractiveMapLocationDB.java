/*
 * Immutable row value for a named location on an interactive map, tied to its map through
 * interactiveMapId. Equality and hashing cover id, map id and name together. Two rows loaded
 * separately therefore compare equal when all three match.
 */
package app.interactivemap.db;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveMapLocationDB {

    /**
     * The id.
     */
    public final int id;

    /**
     * The interactive map id.
     */
    public final int interactiveMapId;

    /**
     * The name.
     */
    public final String name;

    /**
     * Creates a new instance of {@link InteractiveMapLocationDB}.
     *
     * @param id the id.
     * @param interactiveMapId the interactive map id.
     * @param name the name.
     */
    public InteractiveMapLocationDB(int id, int interactiveMapId, String name) {
        this.id = id;
        this.interactiveMapId = interactiveMapId;
        this.name = name;
        // The check runs after the fields are assigned. A null name still throws before
        // construction completes, so equals and hashCode can call name methods without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapLocationDB)) return false;

        InteractiveMapLocationDB that = (InteractiveMapLocationDB) o;

        if (this.id != that.id) return false;
        if (this.interactiveMapId != that.interactiveMapId) return false;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and map id 2 give 31 * 1 + 2 = 33 before the name's hash is folded in.
        int result = this.id;
        result = 31 * result + this.interactiveMapId;
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapLocationDB(" +
                "id=" + this.id + ", " +
                "interactiveMapId=" + this.interactiveMapId + ", " +
                "name=" + this.name +
        ')';
    }
}
