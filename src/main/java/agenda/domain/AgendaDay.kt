package agenda.domain

/**
 * One calendar day of an event: the event day's id and its date as "yyyy-MM-dd" (read with
 * joda's LocalDateTime by the date helpers). Two days are equal when both id and date match.
 */
data class AgendaDay(
    @JvmField val id: Int,
    @JvmField val date: String
) {
    /** The same id under the name the agenda session's hash reads. */
    @JvmField val value: Int = id
}
