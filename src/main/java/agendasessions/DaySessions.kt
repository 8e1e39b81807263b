package agendasessions

/** One agenda day with its sessions, under the name the agenda check-in screen's steps use. */
typealias DaySessions = agendadays.DayWithSessions
