package forms

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SubmitFormDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val formResponses: Map<String, String>,
    @JvmField val formId: Int
)
