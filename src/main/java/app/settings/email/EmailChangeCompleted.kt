package app.settings.email

/** Posted to ChangeEmailViewModel.errorState once the email was changed (the screen shows the success message). */
object EmailChangeCompleted
