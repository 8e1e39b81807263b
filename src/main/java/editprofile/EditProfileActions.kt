package editprofile

/**
 * What the edit-profile checks report to the screen (UIMapper.toEditProfileViewAction turns each
 * into the form's app.ui.avatar.UiModel): the countries are loading or loaded, the typed country
 * is invalid or was completed, the typed tag is valid or not, or nothing to show.
 */
sealed class EditProfileAction

/** The countries loaded, by name. */
class ShowCountriesAction(@JvmField val countries: Map<String, Any?>) : EditProfileAction()

object LoadingCountriesAction : EditProfileAction()

/** The typed country matches none; [correctCountry] is the longest valid beginning of it. */
class CountryInvalidAction(@JvmField val correctCountry: String) : EditProfileAction()

/** The typed beginning matches one country only: [autoCompletedCountry]. */
class CountryAutoCompletedAction(@JvmField val autoCompletedCountry: String) : EditProfileAction()

/** The typed tag is one of the available tags. */
class TagValidAction(@JvmField val currentText: String) : EditProfileAction()

/** The typed tag matches none; [validTag] is the longest beginning that some tag starts with. */
class TagInvalidAction(@JvmField val validTag: String) : EditProfileAction()

object IdleAction : EditProfileAction()
