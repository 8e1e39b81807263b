package com.quaderel.app.ui.event.agenda.myschedule.adapter

/** A row of my schedule's list: agenda.ui.AgendaItem under the name the fragment uses. */
typealias MyScheduleItem = agenda.ui.AgendaItem
