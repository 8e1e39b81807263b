package emailconfirmation

/** The email-confirmation screen's state: the events that EmailConfirmationViewModel posts. */
typealias EmailConfirmationUIModel = app.emailconfirmation.EmailConfirmationEvent
