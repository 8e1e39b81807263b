package com.quaderel.app.ui.event.agenda.myschedule.adapter

/** The current event's id, under the name the reservation row's cancel step reads. */
internal fun repository.StorageRepository.getCurrentEvent(): Int? = getCurrentEventId()
