package quizmodel

/** [quiz.QuizQuestion] under the name the quiz storage's mapping step answers it. */
typealias QuizQuestion = quiz.QuizQuestion
