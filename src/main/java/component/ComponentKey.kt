package component

/**
 * The component of an event whose content to load, under the name the speakers list builds it;
 * it is the speakers store's load request (po.LoadSpeakersDomainBody).
 */
class ComponentKey(eventId: Int, componentId: Int) : po.LoadSpeakersDomainBody(eventId, componentId)
