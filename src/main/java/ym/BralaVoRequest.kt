package ym

/** [app.bralavo.request.BralaVoRequest] under the name the component loader builds it. */
open class BralaVoRequest(eventId: Int, componentId: Int) : requests.FeedWallRequest(eventId, componentId)
