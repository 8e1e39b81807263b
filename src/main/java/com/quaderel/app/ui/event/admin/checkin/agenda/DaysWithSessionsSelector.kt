/*
 * Keeps the selected agenda day in the view model's sessionsSource in step with the days that now
 * have sessions. If the current day's id is still among them, that day is re-emitted. Otherwise,
 * today or the next day in the event's timezone is chosen. When no day has sessions, the selection
 * is set to an empty Optional.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import app.norvobex.internal.NorvoBexViewModel
import agenda.domain.AgendaDay
import agendasessions.DaySessions
import common.Optional
import dates.findTodayOrNextDay
import app.storage2.PreferencesStorage

internal class DaysWithSessionsSelector(
    private val viewModel: NorvoBexViewModel
) : (List<DaySessions>) -> Unit {
    override fun invoke(daysWithAgendaSessions: List<DaySessions>) {
        val sessionDays = daysWithAgendaSessions.map {
            it.day
        }

        val currentDay = viewModel.sessionsSource
            .value
            ?.value

        val dayToSelect: AgendaDay? = sessionDays.firstOrNull {
            currentDay != null && it.id == currentDay.id
        }

        when {
            dayToSelect == null && sessionDays.isNotEmpty() -> {
                // The cast and !! require the storage to be a PreferencesStorage with a current
                // event timezone set, otherwise this line throws.
                val timezone = (viewModel.storageRepository as PreferencesStorage).getCurrentEventTimezone()!!
                viewModel.sessionsSource.i(
                    Optional(
                        findTodayOrNextDay(
                            sessionDays,
                            timezone
                        )
                    )
                )
            }
            sessionDays.isEmpty() -> {
                viewModel.sessionsSource.i(Optional(null))
            }
            else -> {
                // Re-emit the current day so observers refresh
                viewModel.sessionsSource.i(viewModel.sessionsSource.value)
            }
        }
    }
}
