package exhibitorparams

/** [arguments.ExhibitorContactUserArgument] under the name the exhibitor storage's mapping step reads it. */
typealias ExhibitorContactArgument = arguments.ExhibitorContactUserArgument
