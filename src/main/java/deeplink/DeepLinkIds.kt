package deeplink

// The ids in an agenda deep link: "<componentId>" or "<componentId>/<sessionId>" (the part of the
// app link after ".../component/"), as the agenda screen is given it.

private fun String.idParts(): List<String> = trim('/').split('/').filter { it.isNotEmpty() }

/** Whether the link starts with a component id. */
fun String.hasComponentId(): Boolean = toComponentIdOrNull() != null

/** The link's component id, or null when it has none. */
fun String.toComponentIdOrNull(): Int? = idParts().firstOrNull()?.toIntOrNull()

/** Whether the link names a session after its component. */
fun String.hasSessionId(): Boolean = toSessionIdOrNull() != null

/** The link's session id, or null when it has none. */
fun String.toSessionIdOrNull(): Int? = idParts().getOrNull(1)?.toIntOrNull()
