package deeplink

// The ids in an agenda deep link as the side menu hands it to the agenda screen: the app link's
// target, "<event id>/component/<component id>[/agenda_component/<session id>]" (a session
// reminder's link, ReminderScheduler.createAgendaDeeplink).

private fun String.idAfter(segment: String): Int? {
    val parts = trim('/').split('/').filter { it.isNotEmpty() }
    val at = parts.indexOf(segment)
    return if (at < 0) null else parts.getOrNull(at + 1)?.toIntOrNull()
}

/** Whether the link names a component. */
fun String.hasComponentId(): Boolean = toComponentIdOrNull() != null

/** The link's component id, or null when it has none. */
fun String.toComponentIdOrNull(): Int? = idAfter("component")

/** Whether the link names a session of its component. */
fun String.hasSessionId(): Boolean = toSessionIdOrNull() != null

/** The link's session id, or null when it has none. */
fun String.toSessionIdOrNull(): Int? = idAfter("agenda_component")
