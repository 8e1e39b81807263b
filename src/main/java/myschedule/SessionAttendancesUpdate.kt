package myschedule

import domain.SessionAttendanceDomainModel

/** Attendance changes of my schedule that are saved on this device only (no one is signed in). */
data class SessionAttendancesUpdate(@JvmField val attendances: List<SessionAttendanceDomainModel>)
