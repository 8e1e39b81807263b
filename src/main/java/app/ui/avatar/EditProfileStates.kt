package app.ui.avatar

// The edit-profile form's states under the names the screen (EditProfileFragment) switches on:
// each is one of the states its view model posts (UiModel and its kinds in this package).

/** Any state of the form. */
typealias EditProfileUIModel = UiModel

/** The first name is empty: its error shows and Save is off. */
typealias CredentialsInvalid = AutoCompleteDismissed

/** The last name is valid: its error goes. */
typealias FirstNameInvalid = CountriesEmpty

/** The last name is empty: its error shows and Save is off. */
typealias LastNameInvalid = Loading

/** Every field is valid again: Save is on. */
typealias CountryChanged = CountryCleared

/** The typed country is one of the list: its error goes. */
typealias CountriesClear = LoadingCountries

/** The typed country begins none: its error shows, with the longest start that begins one. */
typealias CountriesInvalid = CountryInvalid

/** The profile was saved. */
typealias AccessCodeIdle = Idle2

/** Saving, uploading or removing failed with [UpdateError.throwable]. */
typealias AccessCodeError = UpdateError
