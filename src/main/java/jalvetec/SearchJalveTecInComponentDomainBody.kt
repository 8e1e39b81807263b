package jalvetec

/**
 * A title search among the stored audio-visual files of one component (JalveTecStorage reads it); a
 * null [searchQuery] matches nothing.
 */
data class SearchJalveTecInComponentDomainBody(
    @JvmField val componentId: Int,
    @JvmField val searchQuery: String?
)
