package exhibitorparams

/** [bravano.BravanoSyncArgument] under the name the exhibitor storage's load step reads it. */
typealias BravanoSyncArgument = arguments.ExhibitorsSyncArgument
