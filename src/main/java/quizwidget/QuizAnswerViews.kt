package quizwidget

/** An answer view of the quiz question screen ([app.quiz3.QuizAnswer]: its answer id; submitAnswer clears it). */
typealias IQuizAnswer = app.quiz3.QuizAnswer

/** The question screen as the listener of its answer views' checked changes. */
interface QuizAnswerCheckedChangeListener : app.quiz3.HostCallback
