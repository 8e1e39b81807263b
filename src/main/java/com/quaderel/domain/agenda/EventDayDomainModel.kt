package com.quaderel.domain.agenda

/** A day of an event, as the day pickers show it: the same model as agenda.domain.AgendaDay. */
typealias EventDayDomainModel = agenda.domain.AgendaDay
