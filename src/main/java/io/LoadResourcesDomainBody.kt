package io

/** [resources.LoadResourcesDomainBody] under the name the component loader builds it. */
open class LoadResourcesDomainBody(eventId: Int, componentId: Int) : LoadResourcesBody(eventId, componentId)
