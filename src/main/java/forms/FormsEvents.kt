package forms

/** The forms list screen's events under the names the screen imports them (formevents). */
typealias LoadingEvent = formevents.LoadingEvent
typealias ContentEvent = formevents.ContentEvent
typealias FormsUIModel = formevents.FormsEvent
