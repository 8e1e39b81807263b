package app.quiz.store

/** The questions of one quiz and the answers of all of them, each answer linked to its question by id. */
data class QuizQuestionsWithAnswersDB(
    @JvmField val questions: List<QuizQuestionDB>,
    @JvmField val answers: List<QuizAnswerDB>
)
