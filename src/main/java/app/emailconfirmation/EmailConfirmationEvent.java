package app.emailconfirmation;

/**
 * What the email-confirmation view model posts to its screen (DismissNavEvent: the email was sent again).
 */
public abstract class EmailConfirmationEvent {
}
