package ip

/** [venues.VenuesCategoriesRequest] under the name the component loader and the venues screen build it. */
open class VenuesCategoriesRequest(eventId: Int, componentId: Int) : venues.VenuesCategoriesRequest(eventId, componentId)
