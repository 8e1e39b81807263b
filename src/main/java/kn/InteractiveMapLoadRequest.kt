package kn

/** [interactivemaprequest.InteractiveMapLoadRequest] under the name the component loader builds it. */
class InteractiveMapLoadRequest(eventId: Int, componentId: Int) :
    interactivemaprequest.InteractiveMapLoadRequest(eventId, componentId)
