package comparators

import app.resources.db.ResourceCategoryWithResourcesDB
import app.resources.db.ResourceDB

/**
 * The orders that the stored lists are shown in, chosen by kind: 8 resource categories (with their
 * resources) by the category's order, 9 resources by their order.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        8 -> (first as ResourceCategoryWithResourcesDB).category.order
            .compareTo((second as ResourceCategoryWithResourcesDB).category.order)
        9 -> (first as ResourceDB).order.compareTo((second as ResourceDB).order)
        else -> throw IllegalArgumentException("Unknown comparator kind $kind")
    }
}
