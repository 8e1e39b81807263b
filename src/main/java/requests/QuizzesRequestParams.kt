package requests

/** The survey/quiz component whose quizzes to load (quizdomain.LoadQuizzesBody), as the quiz list's load step names it. */
typealias QuizzesRequestParams = quizdomain.LoadQuizzesBody
