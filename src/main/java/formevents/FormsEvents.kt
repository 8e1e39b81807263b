package formevents

/** What the forms list screen is told once its forms were reloaded (FormsViewModel's event live data). */
sealed class FormsEvent

/** The forms were refreshed: the screen stops its refresh spinner and says so. */
object LoadingEvent : FormsEvent()

/** The reload failed while stored forms are shown: the screen just stops its refresh spinner. */
object ContentEvent : FormsEvent()
