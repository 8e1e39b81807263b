package quizmodel

/**
 * [quizdomain.SubmitQuizBody] under the names the quiz question screen's submit step gives its
 * fields, in the body's order.
 */
fun SubmitQuizParams(level: Int, phase: Int, pendingIndex: Int, initialized: Boolean): quizdomain.SubmitQuizBody =
    quizdomain.SubmitQuizBody(level, phase, pendingIndex, initialized)
