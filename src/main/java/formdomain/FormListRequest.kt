package formdomain

/** Which component's stored forms the forms storage observes. The forms list builds it as cn.FormsQuery. */
open class FormListRequest(@JvmField val eventId: Int, @JvmField val componentId: Int) {
    override fun equals(other: Any?): Boolean =
        other is FormListRequest && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
