package oa

/** The direction to a session's details (event, component, session, deep link) under the name my schedule's rows use. */
typealias SessionDetailsDirections = agenda.AgendaScheduleDirection
