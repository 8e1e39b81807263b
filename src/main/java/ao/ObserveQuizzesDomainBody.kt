package ao

/** [quizdomain.ObserveQuizzesBody] under the name the quiz screen builds it. */
class ObserveQuizzesDomainBody(isCompleted: Boolean, componentId: Int, modes: List<*>) :
    quizdomain.ObserveQuizzesBody(isCompleted, componentId, modes)
