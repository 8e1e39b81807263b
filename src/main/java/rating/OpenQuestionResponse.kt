package rating

import app.response.ApiResponse

/** My answer to an open rating question (the typed text). */
class OpenQuestionResponse(id: Int, ratingId: Int, agendaSessionId: Int, text: String?, answerIds: List<Int>?) :
    ApiResponse(id, ratingId, agendaSessionId, text, answerIds)
