/*
 * Holds one resource category as stored: id, name, owning component id, sort order and two
 * timestamp strings. Equality compares every field, hashCode combines them with factor 31 and
 * toString lists them.
 */
package app.resources.db;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceCategoryDB {
    public final int id;
    public final String name;
    public final int eventComponentId;
    /**
     * Compared and hashed like the other ints; it affects equality but nothing here sorts by it.
     */
    public final int order;
    public final String createdAt;
    public final String updatedAt;

    /**
     * The parameter order differs from the field order: the two ints follow id here, and name
     * comes after them, so callers must pass them in this order.
     */
    public ResourceCategoryDB(
        int id,
        int eventComponentId,
        int order,
        String name,
        String createdAt,
        String updatedAt
    ) {
        // Passes name, createdAt and updatedAt with their names to
        // ViewInflater.checkParametersNotNull before any field is set.
        ViewInflater.checkParametersNotNull(name, "name", createdAt, "createdAt", updatedAt, "updatedAt");
        this.id = id;
        this.name = name;
        this.eventComponentId = eventComponentId;
        this.order = order;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceCategoryDB)) {
            return false;
        }
        ResourceCategoryDB resourceCategoryDB = (ResourceCategoryDB) other;
        // Fields are compared in declaration order; ints with != and strings through
        // Intrinsics.areEqual.
        if (this.id != resourceCategoryDB.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, resourceCategoryDB.name)) {
            return false;
        }
        if (this.eventComponentId != resourceCategoryDB.eventComponentId) {
            return false;
        }
        if (this.order != resourceCategoryDB.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, resourceCategoryDB.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, resourceCategoryDB.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three strings are hashed with no null branch. With id 3, the first step is 3, and
        // the name's hash is then added to 3*31 = 93.
        int hash = Integer.hashCode(id);
        hash = (hash * 31) + name.hashCode();
        hash = (hash * 31) + Integer.hashCode(eventComponentId);
        hash = (hash * 31) + Integer.hashCode(order);
        hash = (hash * 31) + createdAt.hashCode();
        return (hash * 31) + updatedAt.hashCode();
    }

    @Override
    public final String toString() {
        // The string form follows field order, not constructor order.
        return "ResourceCategoryDB(id=" + this.id + ", name=" + this.name + ", eventComponentId=" + this.eventComponentId + ", order=" + this.order + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
