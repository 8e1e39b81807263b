package app.authorize.failure;

/**
 * What the authorization view model tells the sign-in and registration screens to do next: finish
 * (EmptyState), show the magic-link notice (OpenState), close (ClosedState), confirm the email
 * first (EmailNotConfirmed) or accept the terms first (GdprNotAccepted).
 */
public abstract class AuthorizationUIModel {
}
