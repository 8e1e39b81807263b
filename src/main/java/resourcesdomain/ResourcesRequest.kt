package resourcesdomain

/** [resources.LoadResourcesDomainBody] under the name the resources storage's save step takes. */
open class ResourcesRequest(eventId: Int, componentId: Int) : io.EventArgument(eventId, componentId)
