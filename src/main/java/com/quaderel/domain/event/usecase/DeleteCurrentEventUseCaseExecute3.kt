package com.quaderel.domain.event.usecase

import app.storage2.PreferencesStorage

// Clears the stored current event
internal val DeleteCurrentEventUseCase.execute3
    get() = { _: Unit ->
        (storageManager as PreferencesStorage).clearCurrentEvent()
    }
