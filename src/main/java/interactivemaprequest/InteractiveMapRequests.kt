package interactivemaprequest

/** Loads the interactive maps of one map component of an event from the platform. */
data class InteractiveMapLoadRequest(@JvmField val eventId: Int, @JvmField val componentId: Int)

/** Observes the stored maps of one map component. */
data class InteractiveMapObserveRequest(@JvmField val componentId: Int)

/** Which component one stored map belongs to, by the map's id. */
data class InteractiveMapAttachmentRequest(@JvmField val interactiveMapId: Int)

/** Searches the locations of one map component by name (a location's, or an exhibitor's name or company). */
data class LocationSearchRequest(@JvmField val componentId: Int, @JvmField val searchText: String)
