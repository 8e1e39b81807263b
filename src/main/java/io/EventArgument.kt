package io

/** [resources.LoadResourcesDomainBody] under the name the resources' database update task takes. */
open class EventArgument(eventId: Int, componentId: Int) : resources.LoadResourcesDomainBody(eventId, componentId)
