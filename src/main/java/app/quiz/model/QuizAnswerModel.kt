package app.quiz.model

/** One answer a quiz question offers ([quiz.QuizAnswer]) under the name the answer views bind. */
typealias QuizAnswerModel = quiz.QuizAnswer
