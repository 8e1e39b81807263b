package filterdomain

/** One group of the agenda's filters (paths 11111, places, ...) with its items, as the user set them. */
data class FilterCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val items: List<FilterItemDomainModel>
)
