package app.quiz.store

/** One quiz as fetched, with its questions and their answers, ready to be stored together. */
data class QuizWithQuestionsDB(
    @JvmField val quiz: QuizDB,
    @JvmField val quizQuestionsWithAnswers: QuizQuestionsWithAnswersDB
)
