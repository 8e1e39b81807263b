package preferences

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the part of the app that keeps
 * the event tag picker settings (tags already offered) knows it: an event's picker is offered
 * once, until the user leaves the event (LeaveEventUseCase drops the mark).
 */
interface EventTagPickerSharedPreferencesRepository {

    /** Whether the tag picker was not offered yet for this event. */
    fun shouldShowTagPickerFor(eventId: Int): Boolean

    /** Marks the tag picker as offered for this event. */
    fun tagPickerWasShownForEvent(eventId: Int)
}
