package tags

/** The main view model's name for [params.ShouldShowEventTagPickerParams]. */
class ShouldShowEventTagPickerParams(eventId: Int) : params.ShouldShowEventTagPickerParams(eventId)
