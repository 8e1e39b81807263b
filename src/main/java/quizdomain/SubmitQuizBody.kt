package quizdomain

/** The quiz whose stored responses are sent to the platform (QuizStorage.submitQuiz), as a draft or final. */
data class SubmitQuizBody(
    @JvmField val eventId: Int,
    @JvmField val userId: Int,
    @JvmField val quizId: Int,
    @JvmField val isDraft: Boolean
)
