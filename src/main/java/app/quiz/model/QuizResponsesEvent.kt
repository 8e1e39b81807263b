package app.quiz.model

/** The user's answers to one quiz question (quizdomain.SaveQuizResponsesBody) under the name the agenda sync's quiz step reads. */
open class QuizResponsesEvent(quizId: Int, quizResponses: List<*>) : quizdomain.SaveQuizResponsesBody(quizId, quizResponses)
