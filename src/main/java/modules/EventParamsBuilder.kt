package modules

/**
 * Collects an in-app link's path as key/value segments in order ("event", "5", "component", "12",
 * ...); [build] gives them as [EventParams].
 */
class EventParamsBuilder {
    private val segments = mutableListOf<String>()

    fun add(segment: String): EventParamsBuilder = apply { segments.add(segment) }

    fun build(): EventParams = EventParams(segments.toList())
}

/** The collected path segments of an in-app link. */
data class EventParams(@JvmField val params: List<String>)
