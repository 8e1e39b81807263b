package quizquestion

/** The quiz question screen's state ([app.navigation.quiz2.QuizState]) under the name the screen takes it. */
typealias QuizQuestionUIModel = app.navigation.quiz2.QuizState
