package com.quaderel.domain.event.usecase

import eventmodel.ModeratorAccessRequest
import app.storage2.PreferencesStorage

// After leaving, clears the current event and the event's saved tag picker entry; the leave's
// answer goes on (whether the platform let the user go)
internal fun LeaveEventUseCase.getExecute1(body: ModeratorAccessRequest) = { result: Boolean ->
    if (result) {
        (storageRepository as PreferencesStorage).clearCurrentEvent()
        (eventTagPickerSharedPreferencesRepository as PreferencesStorage).sharedPreferences.edit()
            .remove("_event_tag_picker_key-" + body.eventId).commit()
    }
    result
}
