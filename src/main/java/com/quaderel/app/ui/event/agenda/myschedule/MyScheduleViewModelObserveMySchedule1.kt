/*
 * Reacts to each new schedule list by keeping or picking the selected day, rebuilding the view
 * model's filter list from the schedule's items, and then publishing the schedule. The day step
 * reads selectedAgendaSessionResult and the event timezone from PreferencesStorage. The filter
 * step merges the new filters with those already in viewModel.filterItems. filterItems is set
 * before myScheduleSource, and the selection is re-emitted last.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.ui.AgendaViewModel
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.kongresmeblarstwa.R
import common.Optional
import dates.findDayOfEvent
import agenda.domain.AgendaSessionDomainModel
import helpers.ViewInflater
import kotlin.jvm.internal.Lambda
import schedule.MySchedule
import schedule.MyScheduleAgendaSessionItem
import schedule.MyScheduleBookingItem
import schedule.MyScheduleBusinessMatchingMeetingItem
import x.DaySorter
import app.storage2.PreferencesStorage

internal class MyScheduleViewModelObserveMySchedule1(private val viewModel: AgendaViewModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val schedule = p1 as List<MySchedule>
        val selectedAgendaSessionDay = viewModel.selectedAgendaSessionResult
        val days = schedule.map { it.day }
        // The old selection survives only if its day id is still among the new days. The
        // double-bang throws if selectedAgendaSessionResult holds no value at all.
        var newSelectedDay = days.firstOrNull { it.id == selectedAgendaSessionDay.value!!.value?.id }
        val storageRepository = viewModel.storageRepository as PreferencesStorage
        // Example: a selected id of 5 with new days of ids 3 and 4 gives no match, so
        // findDayOfEvent picks a day using the event timezone, which must be set.
        if (newSelectedDay == null && days.isNotEmpty()) {
            val todayDayOfEvent = findDayOfEvent(
                    days = days,
                    eventTimezoneName = storageRepository.getCurrentEventTimezone()!!,
                    true
            )
            selectedAgendaSessionDay.value = Optional(todayDayOfEvent)
        } else if (days.isEmpty()) {
            ViewInflater.updateValue(null, selectedAgendaSessionDay)
        }

        // Filters are added in a fixed order: business matching, then bookings, then one for each
        // agenda session's path tag.
        val items = schedule.flatMap { it.items }
        val context = viewModel.context
        val hasPelraVan = items.any { it is MyScheduleBusinessMatchingMeetingItem }
        val hasBookings = items.any { it is MyScheduleBookingItem }
        val filterItems = ArrayList<FilterItem>()
        if(hasPelraVan) {
            val pelraVanName = context.getString(R.string.business_matching)
            val pelraVanFilterItem = FilterItem(
                    id = "my_schedule_bm_filter",
                    name = pelraVanName,
                    hexColor = "#73d402",
                    immutablePosition = true
            )
            filterItems.add(pelraVanFilterItem)
        }
        if(hasBookings) {
            val bookingsName = context.getString(R.string.booking_my_schedule_filter_name)
            val bookingsFilterItem = FilterItem(
                    id = "my_schedule_booking_filter",
                    name = bookingsName,
                    hexColor = "#00AEEF",
                    immutablePosition = true
            )
            filterItems.add(bookingsFilterItem)
        }
        val sessionItems = items.mapNotNull { it as? MyScheduleAgendaSessionItem }
        filterItems.addAll(
                sessionItems.map {
                    val domainModel: AgendaSessionDomainModel = it.agendaSession
                    return@map FilterItem(
                            id = domainModel.filterId,
                            name = domainModel.pathTag.name,
                            hexColor = domainModel.pathTag.color
                    )
                }
        )
        // distinctBy keeps the first filter for each id, so two sessions sharing a filterId yield
        // one entry. An already held filter with the same id replaces the new one before sorting.
        viewModel.filterItems = filterItems
                .distinctBy { it.id }
                .map { filter -> viewModel.filterItems.find { it.id == filter.id } ?: filter }
                .sortedWith(DaySorter(16))

        viewModel.myScheduleSource.value = schedule
        // Reassigning the current selection publishes it again once myScheduleSource holds the new
        // schedule.
        selectedAgendaSessionDay.value = selectedAgendaSessionDay.value
    }
}
