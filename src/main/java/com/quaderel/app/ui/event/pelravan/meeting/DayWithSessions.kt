package com.quaderel.app.ui.event.pelravan.meeting

import agenda.domain.AgendaDay
import timeslots.TimeSlot

/** One event day with the business-matching sessions (time slots) held on it, for the meeting screens. */
data class DayWithSessions(
    @JvmField val day: AgendaDay,
    @JvmField val sessions: List<TimeSlot>
)
