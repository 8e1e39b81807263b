package quizdomain

/** How a quiz result read from the platform is stored: [isCompleted] marks the quiz as done by the user. */
data class QuizResultParams(@JvmField val isCompleted: Boolean)
