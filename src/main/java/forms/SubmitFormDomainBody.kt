package forms

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the user's answers to
 * one form. The forms storage takes it as formdomain.FormSubmission, a subclass. Two requests are
 * equal when all their values are.
 */
open class SubmitFormDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val formResponses: Map<String, String>,
    @JvmField val formId: Int
) {
    operator fun component1(): Int = eventId
    operator fun component2(): Int = componentId
    operator fun component3(): Map<String, String> = formResponses
    operator fun component4(): Int = formId

    override fun equals(other: Any?): Boolean = other is SubmitFormDomainBody && other.eventId == eventId &&
        other.componentId == componentId && other.formResponses == formResponses && other.formId == formId

    override fun hashCode(): Int = ((eventId * 31 + componentId) * 31 + formResponses.hashCode()) * 31 + formId

    override fun toString(): String =
        "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId, formResponses=$formResponses, formId=$formId)"
}
