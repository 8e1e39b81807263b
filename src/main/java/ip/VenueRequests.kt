package ip

/** The venues of one venues component, read from the database. */
data class ComponentVenuesRequest(@JvmField val componentId: Int)

/** The venue categories of one venues component, each with how many venues it holds. */
data class ComponentCategoriesRequest(@JvmField val componentId: Int)

/** A search of one venues component's venues by a part of their name. */
data class VenueSearchRequest(@JvmField val componentId: Int, @JvmField val query: String?)
