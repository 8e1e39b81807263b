package bravano

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the exhibitors of one
 * exhibitor component of an event. The same request goes by other names in the exhibitor storage
 * and its save steps (sync.ExhibitorsSyncArgument, arguments.ExhibitorsSyncArgument, each a
 * subclass of the one before, and exhibitorparams.BravanoSyncArgument) and in the component loader
 * (vm.BravanoSyncArgument). Two requests are equal when they name the same event and component.
 */
open class BravanoSyncArgument(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is BravanoSyncArgument && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "BravanoSyncArgument(eventId=$eventId, componentId=$componentId)"
}
