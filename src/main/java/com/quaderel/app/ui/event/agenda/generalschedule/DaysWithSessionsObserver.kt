/*
 * Reacts to each new list of days with sessions by settling the selected day and rebuilding the
 * agenda filters. The day selection is written to filterTrigger first. Sessions from every day are
 * then turned into two filter categories, paths and places, whose items are deduplicated, sorted
 * and given a checked state from shared preferences. Finally the categories are stored on the view
 * model and filtersActive is updated from hasUnselectedFilters.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import dates.findTodayOrNextDay
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.kongresmeblarstwa.R
import agenda.FiltersAppliedUpdate
import agenda.domain.AgendaDay
import agendadays.DayWithSessions as DaySessions
import common.Optional
import x.DaySorter

internal class DaysWithSessionsObserver(
    private val viewModel: GeneralScheduleViewModel
) : (List<DaySessions>) -> Unit {

    override fun invoke(daysWithAgendaSessions: List<DaySessions>) {
        // Keep the selected day if it is still listed, otherwise select a day, or clear
        // the selection when there are no days
        val days = daysWithAgendaSessions.map { daySession -> daySession.day }
        // Holds the listed day whose id equals the selected one; it is null both when no day is
        // selected and when the selected day is no longer listed.
        val isDaySelected: AgendaDay? = days.firstOrNull { day ->
            viewModel.filterTrigger.value?.value?.let { selectedDay ->
                day.id == selectedDay.id
            } ?: false
        }

        if (isDaySelected == null && days.isNotEmpty()) {
            // A current event timezone must be stored at this point; the !! throws if it is
            // missing.
            val timezone =
                viewModel.storageRepository.getCurrentEventTimezone()!!
            viewModel.filterTrigger.value = Optional(days.findTodayOrNextDay(timezone))
        } else if (days.isEmpty()) {
            viewModel.filterTrigger.value = Optional(null)
        } else {
            // The kept day is written back unchanged, so filterTrigger is assigned on every
            // branch.
            viewModel.filterTrigger.value = viewModel.filterTrigger.value
        }

        // Sessions of all days are merged, so the filters list every path and place of the event,
        // not only those of the selected day.
        val groupedSessions = daysWithAgendaSessions
            .flatMap { it.sessions }

        // 11111: paths, 22222: places
        val categories = listOf(
            11111,
            22222
        ).map { agendaSessionFilterCategoryType ->
            val groupedFilterItems: List<FilterItem> = groupedSessions.map {
                val id: String =
                    it.getFilterIdForCategory(agendaSessionFilterCategoryType)
                val place: AgendaTagDomainModel = it.placeTag
                val path: AgendaTagDomainModel = it.pathTag

                FilterItem(
                    id = id,
                    name = when (agendaSessionFilterCategoryType) {
                        11111 -> {
                            path.name
                        }
                        22222 -> {
                            place.name
                        }
                        else -> throw IllegalArgumentException("Unknown agenda session filter category type!")
                    },
                    color = when (agendaSessionFilterCategoryType) {
                        11111 -> {
                            path.color
                        }
                        22222 -> {
                            place.color
                        }
                        else -> throw IllegalArgumentException("Unknown agenda session filter category type!")
                    },
                    order = when (agendaSessionFilterCategoryType) {
                        11111 -> {
                            path.order
                        }
                        22222 -> {
                            place.order
                        }
                        else -> throw IllegalArgumentException("Unknown agenda session filter category type!")
                    }
                )
            }
            // distinctBy keeps the first item for each id, so that item's name, color and order
            // are the ones used; items then sort by order and, on ties, by name: (2, B), (1, Z),
            // (1, A) becomes A, Z, B.
            val distinctFilterItems = groupedFilterItems
                .distinctBy { it.id }
                .sortedWith(
                    compareBy(
                        ItemOrderSelector,
                        ItemNameSelector
                    )
                )
                .onEach { filterItem ->
                    filterItem.checked =
                        viewModel.agendaSharedPreferencesRepository.getBooleanValue(
                            "_agenda_filter_key-$agendaSessionFilterCategoryType-${filterItem.id}",
                            true
                        )
                }

            FilterCategory(
                id = agendaSessionFilterCategoryType,
                title = when (agendaSessionFilterCategoryType) {
                    11111 -> {
                        viewModel.context.getString(R.string.agenda_filters_paths)
                    }
                    22222 -> {
                        viewModel.context.getString(R.string.agenda_filters_places)
                    }
                    else -> throw IllegalArgumentException("Unknown agenda session filter category type!")
                },
                order = agendaSessionFilterCategoryType,
                filterItems = distinctFilterItems
            )
        }

        viewModel.filterCategories = categories.sortedWith(DaySorter(15))
        // Runs only after the new categories are stored on the view model.
        val isFilterApplied = viewModel.hasUnselectedFilters()
        viewModel.filtersActive.value = FiltersAppliedUpdate(isFilterApplied)
    }
}
