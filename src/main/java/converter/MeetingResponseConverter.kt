package converter

/**
 * Kotlin's one-element list (listOf) under the name that the join chain and the meeting mappers
 * use: the event id of an attend request, the default component to load, a meeting response to map.
 */
object MeetingResponseConverter {

    @JvmStatic
    fun <T> convert(element: T): List<T> = listOf(element)
}
