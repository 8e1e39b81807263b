package ao

/** [quizdomain.ResetQuizProgressBody] under the name the quiz screen builds it. */
class ResetQuizProgressDomainBody(quizId: Int) : quizdomain.ResetQuizProgressBody(quizId)
