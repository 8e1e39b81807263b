package com.quaderel.app.ui.event.agenda.myschedule

/** My schedule's view model: agenda.ui.AgendaViewModel under the name its fragment uses. */
typealias MyScheduleViewModel = agenda.ui.AgendaViewModel
