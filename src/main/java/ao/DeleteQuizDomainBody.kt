package ao

/** [quizdomain.DeleteQuizBody] under the name the quiz screen builds it. */
class DeleteQuizDomainBody(quizId: Int) : quizdomain.DeleteQuizBody(quizId)
