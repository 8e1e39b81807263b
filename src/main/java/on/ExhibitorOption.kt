package on

/**
 * The exhibitor moderator's sold-out choices, in the order of the screen's spinner: not said, in
 * stock, sold out ([soldOut] as the moderator's request sends it).
 */
sealed class ExhibitorOption(@JvmField val soldOut: Boolean?)

/** Not said. */
object ExhibitorOptionFirst : ExhibitorOption(null)

/** In stock. */
object ExhibitorOptionSecond : ExhibitorOption(false)

/** Sold out. */
object ExhibitorOptionThird : ExhibitorOption(true)
