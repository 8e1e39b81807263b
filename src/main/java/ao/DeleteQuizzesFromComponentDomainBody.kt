package ao

/** [quizdomain.DeleteComponentQuizzesBody] under the name the quiz screen builds it. */
class DeleteQuizzesFromComponentDomainBody(componentId: Int) : quizdomain.DeleteComponentQuizzesBody(componentId)
