package bravano

/**
 * A row of the exhibitors list: an exhibitor, a VIP exhibitor (listed first, with its VIP
 * picture), or a section title ("VIP" / "all") between the two groups.
 * `ExhibitorListItem(exhibitor)` makes a plain exhibitor row.
 */
sealed class ExhibitorListItem {

    /** The row's view type: 0 a section title, 1 an exhibitor, 2 a VIP exhibitor. */
    val type: Int
        get() = when (this) {
            is SectionItem -> 0
            is ExhibitorItem -> 1
            is ExhibitorVipItem -> 2
        }

    /** The same under the name the interactive map's list uses. */
    val viewType: Int
        get() = type

    data class ExhibitorItem(@JvmField val exhibitor: Exhibitor) : ExhibitorListItem()
    data class ExhibitorVipItem(@JvmField val exhibitor: Exhibitor) : ExhibitorListItem()
    data class SectionItem(@JvmField val title: String) : ExhibitorListItem()

    companion object {
        operator fun invoke(exhibitor: Exhibitor): ExhibitorItem = ExhibitorItem(exhibitor)
    }
}

typealias ExhibitorVipItem = ExhibitorListItem.ExhibitorVipItem
typealias ExhibitorSectionItem = ExhibitorListItem.SectionItem
