package ao

/** [quizdomain.GetQuizResultBody] under the name the quiz screen builds it. */
class GetQuizResultDomainBody(quizId: Int, userId: Int, surveyId: Int, fromCache: Boolean) :
    quizdomain.GetQuizResultBody(quizId, userId, surveyId, fromCache)
