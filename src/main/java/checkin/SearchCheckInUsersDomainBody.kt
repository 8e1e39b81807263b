package checkin

/**
 * The arguments of the check-in user search (RestApiManager.searchEventCheckInUsers): over the whole
 * event, or over one agenda session's check-in list. `page` is the page size sent as `limit`,
 * `lastUserId` the id of the last user already shown (sent as `max_id`).
 */
sealed class SearchCheckInUsersDomainBody {
    abstract val eventId: Int
    abstract val searchQuery: String
    abstract val page: Int
    abstract val lastUserId: String
}

/** Searches every user with access to the event. */
data class SearchEventCheckInUsersEvent(
    override val eventId: Int,
    override val searchQuery: String,
    override val page: Int,
    override val lastUserId: String
) : SearchCheckInUsersDomainBody()

/** Searches the check-in list of one agenda session. */
data class SearchEventCheckInUsersAgendaSession(
    override val eventId: Int,
    val componentId: Int,
    val sessionId: Int,
    override val searchQuery: String,
    override val page: Int,
    override val lastUserId: String
) : SearchCheckInUsersDomainBody()

/** The same search continued after the user [lastUserId] (the next page of the paged check-in search). */
fun SearchCheckInUsersDomainBody.after(lastUserId: String): SearchCheckInUsersDomainBody = when (this) {
    is SearchEventCheckInUsersEvent -> copy(lastUserId = lastUserId)
    is SearchEventCheckInUsersAgendaSession -> copy(lastUserId = lastUserId)
}
