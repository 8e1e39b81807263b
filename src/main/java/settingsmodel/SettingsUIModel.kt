package settingsmodel

/** What the settings screen shows after an account action. */
sealed class SettingsUIModel

/** The account is deleted on the server: the screen signs the user out. */
object AccountDeletedUIModel : SettingsUIModel()
