package myschedule

import agenda.domain.AgendaSessionDomainModel

/**
 * One change of my schedule, as the agenda storage reports it after loading or changing the
 * schedule: a session that is in it ([ScheduleUpdateAdded]) or the id of one that left it
 * ([ScheduleUpdateRemoved]). The reminders follow these changes.
 */
sealed class ScheduleUpdate

/** The session is in my schedule. */
data class ScheduleUpdateAdded(@JvmField val session: AgendaSessionDomainModel) : ScheduleUpdate()

/** The session with this id is no longer in my schedule. */
data class ScheduleUpdateRemoved(@JvmField val id: Int) : ScheduleUpdate()
