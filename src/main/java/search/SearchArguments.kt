package search

/**
 * One page of a friend search: the typed phrase, the page size (null: the platform's default) and
 * the id of the last friend already shown (null for the first page).
 */
data class SearchArguments(
    @JvmField val searchQuery: String,
    @JvmField val filter: Int?,
    @JvmField val offset: String?
)
