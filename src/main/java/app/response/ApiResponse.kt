package app.response

/**
 * My answer to one question of a session's rating, as a rating view gives it and the rating is
 * sent: the question ([ratingId]), the session, the chosen answers' ids (star and closed
 * questions) and the typed text (open questions). [id] is -1 until the server has stored it.
 * [rating], [description] and [comment] are the same values under the names the request reads.
 */
open class ApiResponse(
    @JvmField val id: Int,
    @JvmField val ratingId: Int,
    @JvmField val agendaSessionId: Int,
    @JvmField val text: String?,
    @JvmField val answerIds: List<Int>?
) {
    @JvmField val rating: Int = ratingId
    @JvmField val description: List<Int>? = answerIds
    @JvmField val comment: String? = text

    override fun equals(other: Any?): Boolean = other is ApiResponse && other.id == id &&
        other.ratingId == ratingId && other.agendaSessionId == agendaSessionId && other.text == text &&
        other.answerIds == answerIds

    override fun hashCode(): Int =
        (((id * 31 + ratingId) * 31 + agendaSessionId) * 31 + (text?.hashCode() ?: 0)) * 31 + (answerIds?.hashCode() ?: 0)

    override fun toString(): String =
        "${javaClass.simpleName}(id=$id, ratingId=$ratingId, agendaSessionId=$agendaSessionId, text=$text, answerIds=$answerIds)"
}
