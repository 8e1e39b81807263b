package app.common

/** An entry of a list that is shown in the order the server gives ([order], lowest first). */
open class SortableEntry(@JvmField val order: Int)
