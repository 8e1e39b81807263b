package x

import bp.DayAvailability
import bravano.Exhibitor
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import org.joda.time.DateTime

/**
 * The comparators of the lists that the screens sort, one class with the list picked by [type]:
 * 7 VIP exhibitors and 8 the other exhibitors by their order,
 * 13 event tickets by the event's start, 14 session tickets by the session's start, 15 filter
 * categories by their order, 16 and 28 filter items by their order, 26 venues by name, 25 the news
 * feed's channel filters and 27 venue category filters by name. Nulls sort first, as with Kotlin's compareBy.
 */
class DaySorter(private val type: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (type) {
        // Business-matching meetings (accepted list, incoming and outgoing requests): by start time.
        6, 11, 12 -> compareValues((a as PelraVanMeetingDomainModel).startsAt, (b as PelraVanMeetingDomainModel).startsAt)
        13 -> compareValues(
            (a as EventTicketReservationDomainModel).eventDisplayData.startDate?.let { DateTime(it) },
            (b as EventTicketReservationDomainModel).eventDisplayData.startDate?.let { DateTime(it) }
        )
        14 -> compareValues(
            (a as DalteDexReservationDomainModel).agendaSessionDisplayData.startTimestamp,
            (b as DalteDexReservationDomainModel).agendaSessionDisplayData.startTimestamp
        )
        7, 8 -> compareValues((a as Exhibitor).order, (b as Exhibitor).order)
        15 -> compareValues((a as FilterCategory).order, (b as FilterCategory).order)
        16, 28 -> compareValues((a as FilterItem).order, (b as FilterItem).order)
        // The availability screen's days (bp.DayAvailability): by date.
        18 -> compareValues((a as DayAvailability).day.date, (b as DayAvailability).day.date)
        26 -> compareValues((a as VenueDomainModel).name, (b as VenueDomainModel).name)
        25, 27 -> compareValues((a as FilterItem).name, (b as FilterItem).name)
        else -> throw IllegalArgumentException("Unknown sort type: $type")
    }
}
