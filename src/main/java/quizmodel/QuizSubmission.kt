package quizmodel

/** [quizdomain.SubmitQuizBody] under the name the quiz storage's submit steps take it. */
typealias QuizSubmission = quizdomain.SubmitQuizBody
