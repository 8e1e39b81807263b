package filterdomain

/** One agenda filter (a path or place tag): [checked] when its sessions are shown. */
data class FilterItemDomainModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val checked: Boolean
)
