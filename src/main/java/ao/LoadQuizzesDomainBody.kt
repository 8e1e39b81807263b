package ao

/** [quizdomain.LoadQuizzesBody] under the name the component loader builds it. */
open class LoadQuizzesDomainBody(eventId: Int, componentId: Int) : quizdomain.LoadQuizzesBody(eventId, componentId)
