package timeslots

import agenda.domain.AgendaDay
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel

/**
 * One business-matching meeting session of a component as the meeting screens offer it: its
 * hours ([startTime], [endTime], epoch millis), the length of one meeting in it ([timePeriod],
 * millis), its title and order, the places where meetings may be held and the event day it
 * belongs to. A session that runs past midnight is split into one slot per day.
 */
data class TimeSlot(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val timePeriod: Long,
    @JvmField val title: String?,
    @JvmField val order: Int,
    @JvmField val places: List<PelraVanPlaceTagDomainModel>,
    @JvmField val day: AgendaDay
)

/**
 * A slot built under the argument names the storage's session mapper passes (always by name): [lastUpdated] is the
 * meeting length ([TimeSlot.timePeriod]), [maxCapacity] the session order and [tags] its places.
 */
fun TimeSlot(
    day: AgendaDay,
    id: Int,
    componentId: Int,
    startTime: Long,
    endTime: Long,
    lastUpdated: Long,
    title: String?,
    maxCapacity: Int,
    tags: List<PelraVanPlaceTagDomainModel>
): TimeSlot = TimeSlot(
    id = id, componentId = componentId, startTime = startTime, endTime = endTime, timePeriod = lastUpdated,
    title = title, order = maxCapacity, places = tags, day = day
)
