package exhibitorparams

/** [arguments.ExhibitorArgument] under the name the exhibitor storage's mapping step reads it. */
typealias ExhibitorArgument = arguments.ExhibitorArgument
