package params

/**
 * Builds the path of an in-app link segment by segment ("event", "5", "component", "12", ...).
 */
class EventParamsBuilder {
    private val segments = ArrayList<String>()

    fun add(segment: String): EventParamsBuilder {
        segments.add(segment)
        return this
    }

    fun build(): EventParams = EventParams(segments.toList())
}

/** The segments of an in-app link, in order ([params] is the same list). */
data class EventParams(val segments: List<String>) {
    val params: List<String> get() = segments
}
