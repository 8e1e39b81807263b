package params

/** The event for which to ask whether the tag picker should open. */
open class ShouldShowEventTagPickerParams(@JvmField val eventId: Int)
