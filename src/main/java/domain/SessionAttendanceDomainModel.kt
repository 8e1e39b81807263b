package domain

/**
 * One change of my attendance of an agenda session: [action] is "insert" (the session joins my
 * schedule) or "delete" (it leaves it), [timestamp] when the change was made (the server's
 * updated_at text). The schedule is the result of applying the changes in order.
 */
data class SessionAttendanceDomainModel(
    @JvmField val action: String,
    @JvmField val sessionId: Int,
    @JvmField val timestamp: String
)
