package bodies

/** One event component, by id, as the quiz sync (app.quiz2.QuizCleanupTask) reads which component's quizzes it replaces. */
open class ComponentDomainBody(@JvmField val componentId: Int) {
    override fun equals(other: Any?): Boolean = other is ComponentDomainBody && other.componentId == componentId

    override fun hashCode(): Int = componentId

    override fun toString(): String = "ComponentDomainBody(componentId=$componentId)"
}
