package quizmodel

/** [quiz.QuizResultsDomainBody] under the name the quiz storage's result steps take it. */
open class QuizResultRequest(eventId: Int, componentId: Int, quizId: Int) :
    quiz.QuizResultsDomainBody(eventId, componentId, quizId)
