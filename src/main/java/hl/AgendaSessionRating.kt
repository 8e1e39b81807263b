package hl

import app.response.ApiResponse

/** The kinds of question a session's rating asks. */
enum class AgendaSessionRatingType {
    /** 1 to 5 stars; each star count is one of the question's answers. */
    STARS,
    /** Pick among the question's answers. */
    CLOSED_QUESTION,
    /** Type a text. */
    OPEN_QUESTION
}

/** The rating types under the names of the server's rating_type values. */
object AgendaSessionRatingTypeValue {
    @JvmField val Closed = AgendaSessionRatingType.CLOSED_QUESTION
    @JvmField val Open = AgendaSessionRatingType.OPEN_QUESTION
    @JvmField val Stars = AgendaSessionRatingType.STARS
}

/** One answer that a rating question offers ([description] is its text, as the star view shows it). */
data class AgendaSessionRatingAnswer(
    @JvmField val id: Int,
    @JvmField val agendaSessionRatingId: Int,
    @JvmField val text: String,
    @JvmField val order: Int
) {
    @JvmField val description: String? = text
}

/**
 * One question of an agenda component's session rating, with its answers (null for an open
 * question) and [rating], my answer to it when I gave one.
 */
data class AgendaSessionRating(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val type: AgendaSessionRatingType,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val answers: List<AgendaSessionRatingAnswer>?,
    @JvmField val rating: ApiResponse?
) {
    /** This question with my answer [response] filled in. */
    fun asReady(response: ApiResponse?): AgendaSessionRating = copy(rating = response)

    companion object {
        @JvmStatic
        fun withResponse(rating: AgendaSessionRating, response: ApiResponse?): AgendaSessionRating =
            rating.asReady(response)
    }
}
