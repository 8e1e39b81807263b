package quizmodel

/** [quizdomain.LoadQuizzesBody] under the name the quiz storage's load step takes it. */
typealias LoadQuizzesRequest = quizdomain.LoadQuizzesBody
