package quiz

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class QuizResultsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val quizId: Int
)
