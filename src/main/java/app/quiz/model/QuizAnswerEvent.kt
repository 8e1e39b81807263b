package app.quiz.model

/** The user's response to one answer of a question (quiz.QuizAnswerEvent) under the name the quiz screens use. */
open class QuizAnswerEvent(answerId: Int, text: String?) : quiz.QuizAnswerEvent(answerId, text)
