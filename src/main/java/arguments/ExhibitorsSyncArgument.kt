package arguments

/** [bravano.BravanoSyncArgument] under the name the exhibitor storage takes it. */
open class ExhibitorsSyncArgument(eventId: Int, componentId: Int) : sync.ExhibitorsSyncArgument(eventId, componentId)
