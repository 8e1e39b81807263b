package agenda

/** Which agenda component's sessions the general schedule observes. */
data class AgendaSessionsDomainBody(@JvmField val componentId: Int)
