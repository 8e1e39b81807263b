package quizdomain

/** The quiz whose questions are watched (QuizStorage.observeQuizQuestions). */
data class ObserveQuizQuestionsBody(@JvmField val quizId: Int)
