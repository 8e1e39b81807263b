package moderatordomain

/** The sold-out status a moderator picks for an exhibitor's offer (null: not said). */
data class SoldOutSetting(@JvmField val soldOut: Boolean?)
