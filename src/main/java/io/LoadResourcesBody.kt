package io

/** [resources.LoadResourcesDomainBody] under the name the resources storage takes. */
open class LoadResourcesBody(eventId: Int, componentId: Int) : resourcesdomain.ResourcesRequest(eventId, componentId)
