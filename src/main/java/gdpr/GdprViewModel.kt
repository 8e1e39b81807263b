package gdpr

/** The GDPR screen's view model: the registration view model holds its three states. */
typealias GdprViewModel = app.gdpr.RegistrationViewModel
