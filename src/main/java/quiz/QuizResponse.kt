package quiz

/**
 * The user's responses to one question ([questionId]), as the question screen saves them: the
 * storage's [quizdomain.SaveQuizResponsesBody].
 */
open class QuizResponse(questionId: Int, answers: List<QuizAnswerEvent>) :
    quizdomain.SaveQuizResponsesBody(questionId, answers)
