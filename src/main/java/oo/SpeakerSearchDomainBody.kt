package oo

/**
 * A search among the stored speakers of one component (SpeakersStorage reads it): the text is
 * matched in first name, last name, position and company; a null [query] matches nothing.
 */
data class SpeakerSearchDomainBody(
    @JvmField val componentId: Int,
    @JvmField val query: String?
)
