package agenda

import app.response.ApiResponse

/** My answer to a star or closed rating question (the chosen answers' ids). */
class AgendaSessionRatingResult(id: Int, ratingId: Int, agendaSessionId: Int, text: String?, answerIds: List<Int>?) :
    ApiResponse(id, ratingId, agendaSessionId, text, answerIds)
