package forms

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the forms of one form
 * component of an event. The forms storage takes it as formdomain.FormIdentifier (a subclass, with
 * formrequests.FormIdentifier below it). Two requests are equal when both ids are.
 */
open class GetFormsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId
    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is GetFormsDomainBody && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
