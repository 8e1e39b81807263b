package quizmodel

/** The user's response to one answer of a question ([quiz.QuizAnswerEvent]) under the name the text answer view uses. */
typealias QuizAnswerEvent = quiz.QuizAnswerEvent
