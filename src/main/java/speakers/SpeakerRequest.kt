package speakers

/** The speaker request (po.SpeakerRequest) under the name the load use case takes. */
class SpeakerRequest(uuid: String) : po.SpeakerRequest(uuid)
