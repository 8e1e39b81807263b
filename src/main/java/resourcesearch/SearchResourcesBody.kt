package resourcesearch

/**
 * A search in the stored resources of one resources component: titles containing [query], within
 * the category [categoryId] when [filterByCategory] is set.
 */
data class SearchResourcesBody(
    @JvmField val componentId: Int,
    @JvmField val categoryId: Int,
    @JvmField val query: String?,
    @JvmField val filterByCategory: Boolean
)
