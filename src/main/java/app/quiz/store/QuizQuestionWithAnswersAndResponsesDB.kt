package app.quiz.store

/** A stored quiz question with its answers (QuizAnswerDB) and the user's responses (QuizResponseDB). */
data class QuizQuestionWithAnswersAndResponsesDB(
    @JvmField val question: QuizQuestionDB?,
    @JvmField val answers: List<*>,
    @JvmField val responses: List<*>
)
