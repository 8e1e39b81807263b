package agendagrid

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.agenda.AgendaTagDomainModel

/**
 * One column of the agenda grid: the sessions of one place, in start order, with gap items
 * ([AgendaItem.session] null) filling the time between them, so that all columns span the same
 * hours. Columns are ordered by their place's [order].
 */
data class AgendaColumn(
    @JvmField val place: AgendaTagDomainModel,
    @JvmField val agendaItems: List<AgendaItem>
) {
    /** The place's order among the places. */
    val order: Int
        get() = place.order

    /** The place under the name the grid screens read. */
    @JvmField
    val tag: AgendaTagDomainModel = place

    /** The column's items under the name the column adapter reads. */
    @JvmField
    val sessions: List<AgendaItem> = agendaItems
}

/**
 * A slot of an agenda grid column from [startTimestamp] to [endTimestamp] (epoch ms): a session,
 * or a free gap when [session] is null. [pxHours] is its length in hours (the grid draws it that
 * many hour-heights tall).
 */
data class AgendaItem(
    @JvmField val session: AgendaSessionDomainModel?,
    @JvmField val pxHours: Double,
    @JvmField val startTimestamp: Long,
    @JvmField val endTimestamp: Long
) {
    /** The slot's session (null for a free gap), as the grid's adapter reads it. */
    val agendaSession: AgendaSessionDomainModel? get() = session

    /** The slot's length in hour-heights, as the grid's adapter reads it. */
    val heightFactor: Double get() = pxHours
}
