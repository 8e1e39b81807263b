package vm

/** [bravano.BravanoSyncArgument] under the name the component loader builds it. */
open class BravanoSyncArgument(eventId: Int, componentId: Int) : arguments.ExhibitorsSyncArgument(eventId, componentId)
