/*
 * Pairs one ResourceCategoryDB with its list of resources. Equality and hash depend on the
 * category's fields and on the list's contents and order.
 */
package app.resources.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceCategoryWithResourcesDB {
    public final ResourceCategoryDB category;
    public final List<ResourceDB> resources;

    public ResourceCategoryWithResourcesDB(
        ResourceCategoryDB category,
        ArrayList<ResourceDB> resources
    ) {
        // Throws on a null category, so hashCode can use category.hashCode() directly; resources
        // is not checked.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        // The passed ArrayList is stored without a copy, so later changes to it alter equals and
        // hashCode results.
        this.resources = resources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceCategoryWithResourcesDB)) {
            return false;
        }
        ResourceCategoryWithResourcesDB resourceCategoryWithResourcesDB = (ResourceCategoryWithResourcesDB) other;
        if (!Intrinsics.areEqual(this.category, resourceCategoryWithResourcesDB.category)) {
            return false;
        }
        // List.equals compares element by element in order.
        if (!Intrinsics.areEqual(this.resources, resourceCategoryWithResourcesDB.resources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The category's hash is multiplied by 31 and the list's hash is added; an empty list adds
        // 1.
        int result = (this.category.hashCode() * 31);
        return result + this.resources.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceCategoryWithResourcesDB(category=" + this.category + ", resources=" + this.resources + ")";
    }
}
