package quizdomain

/** The quiz component whose stored quizzes go (QuizStorage.deleteQuizzesFromComponent); built as ao.DeleteQuizzesFromComponentDomainBody. */
open class DeleteComponentQuizzesBody(@JvmField val componentId: Int) {
    override fun equals(other: Any?): Boolean = other is DeleteComponentQuizzesBody && other.componentId == componentId

    override fun hashCode(): Int = componentId

    override fun toString(): String = "${javaClass.simpleName}(componentId=$componentId)"
}
