package com.quaderel.domain.event.usecase

import com.google.gson.Gson
import com.quaderel.domain.event.model.EventDomainModel
import app.storage2.PreferencesStorage

// Stores id, timezone, colors and logo url of the event as the current event
internal fun SaveCurrentEventInfoUseCase.getExecute1(event: EventDomainModel) = { _: EventDomainModel ->
    val preferences = storageRepository as PreferencesStorage
    preferences.sharedPreferences.edit().putInt("_preferences_current_event", event.id).commit()
    preferences.sharedPreferences.edit().putString("_preferences_current_event_timezone", event.timezone).commit()
    val colors = Gson().toJson(event.uiColors)
    preferences.sharedPreferences.edit().putString("_preferences_current_event_colors", colors).commit()
    preferences.sharedPreferences.edit().putString("_preferences_current_event_logo_url", event.logo?.url).commit()
    true
}
