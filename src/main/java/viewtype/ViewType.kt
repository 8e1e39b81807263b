package viewtype

/** The agenda view type (agenda.ViewType) under this package's name. */
typealias ViewType = agenda.ViewType
