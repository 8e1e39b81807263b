package com.quaderel.app.ui.main

/**
 * The main screen's one-off effects under the name that the screens observing them (dashboard,
 * see-all list, the launcher's state observers) give them: the same classes as
 * [app.observers.MainEvent] and its kinds (EventPrepared, EventLoadingState, ShowBanner,
 * ShowEventTagPicker, ...).
 */
typealias MainUIModel = app.observers.MainEvent
