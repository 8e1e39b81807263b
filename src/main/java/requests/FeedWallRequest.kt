package requests

/** [app.bralavo.request.BralaVoRequest] under the name the social wall storage and its load use case take it. */
open class FeedWallRequest(eventId: Int, componentId: Int) : app.bralavo.request.BralaVoRequest(eventId, componentId)
