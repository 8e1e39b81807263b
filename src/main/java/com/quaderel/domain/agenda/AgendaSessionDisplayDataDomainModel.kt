package com.quaderel.domain.agenda

import java.io.Serializable

/**
 * What a session ticket shows of its agenda session: the session, its agenda component and day,
 * its name, when it starts and ends (epoch millis) and its place tag. The other names are the
 * ones the ticket screens read: [agendaSessionId] is the session id, [platformId] the agenda
 * component id (the ticket link's component segment), [title] the name, [startDate] and
 * [startMillis] the start, [placeTag] the tag. [order] sorts tickets in the order the sessions
 * start.
 */
data class AgendaSessionDisplayDataDomainModel(
    @JvmField val id: Int,
    @JvmField val agendaComponentId: Int,
    @JvmField val dayId: Int,
    @JvmField val name: String,
    @JvmField val startTimestamp: Long,
    @JvmField val endTimestamp: Long,
    @JvmField val tag: AgendaTagDomainModel?
) : Serializable {
    @JvmField val agendaSessionId: Int = id
    @JvmField val platformId: Int = agendaComponentId
    @JvmField val title: String = name
    @JvmField val startDate: Long = startTimestamp
    @JvmField val startMillis: Long = startTimestamp
    @JvmField val placeTag: AgendaTagDomainModel? = tag
    @JvmField val order: Long = startTimestamp

    // The title, start, end and tag as the session ticket rows read them (getters).
    fun getTitle(): String = name
    fun getStartTime(): Long = startTimestamp
    fun getEndTime(): Long = endTimestamp
    fun getTag(): AgendaTagDomainModel? = tag
}
