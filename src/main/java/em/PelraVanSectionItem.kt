package em

/** The titled header of the incoming or outgoing section of the pending meetings list. */
data class PelraVanSectionItem(@JvmField val title: String)
