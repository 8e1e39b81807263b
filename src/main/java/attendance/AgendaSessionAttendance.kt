package attendance

/** One change of my attendance of an agenda session: domain.SessionAttendanceDomainModel under this name. */
typealias AgendaSessionAttendance = domain.SessionAttendanceDomainModel
