package yl

import agenda.domain.AgendaDay

/** The bookable session slots of one [day] of a booking component. */
data class DaySlots(@JvmField val day: AgendaDay, @JvmField val slots: List<SlotOption>)
