package com.quaderel.data.database.model.event

/**
 * One row of the `event_days` table: a calendar day (date string as the server sends it) of an
 * event. Kotlin callers name it by id, the DAOs by the eventDayId column field.
 */
data class EventDay(@JvmField val id: Int, @JvmField val eventId: Int, @JvmField val date: String) {
    @JvmField val eventDayId: Int = id
}
