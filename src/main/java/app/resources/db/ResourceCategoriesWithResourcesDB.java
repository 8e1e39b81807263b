/*
 * Pairs a list of categories with a list of resources. Equality and hash come from the two lists,
 * so both depend on each list's contents and order.
 */
package app.resources.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceCategoriesWithResourcesDB {
    public final List<ResourceCategoryDB> categories;
    public final List<ResourceDB> resources;

    /**
     * Accepts ArrayLists but exposes them as List; the references are stored without copying, so
     * later changes to the passed lists show through here and change the hash.
     */
    public ResourceCategoriesWithResourcesDB(
        ArrayList<ResourceCategoryDB> categories,
        ArrayList<ResourceDB> resources
    ) {
        this.categories = categories;
        this.resources = resources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceCategoriesWithResourcesDB)) {
            return false;
        }
        ResourceCategoriesWithResourcesDB resourceCategoriesWithResourcesDB = (ResourceCategoriesWithResourcesDB) other;
        // Uses List.equals, which is order-sensitive: the same elements in another order are not
        // equal.
        if (!Intrinsics.areEqual(this.categories, resourceCategoriesWithResourcesDB.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, resourceCategoriesWithResourcesDB.resources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The categories' hash is multiplied by 31 and the resources' hash is added. Two empty
        // lists give 1*31 + 1 = 32.
        int result = (this.categories.hashCode() * 31);
        return result + this.resources.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceCategoriesWithResourcesDB(categories=" + this.categories + ", resources=" + this.resources + ")";
    }
}
