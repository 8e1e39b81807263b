package al

/**
 * The agenda component to load: its event and its component id (the agenda screens and the
 * component loader build it; agendacomponent.AgendaComponentKey and agendaparams.AgendaComponentKey
 * are the same class). Two keys are equal when they name the same event and component.
 */
open class AgendaComponentKey(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is AgendaComponentKey && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "AgendaComponentKey(eventId=$eventId, componentId=$componentId)"
}
