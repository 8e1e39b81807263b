package sync

/** [bravano.BravanoSyncArgument] under the name the exhibitor save step reads it. */
open class ExhibitorsSyncArgument(eventId: Int, componentId: Int) : bravano.BravanoSyncArgument(eventId, componentId)
