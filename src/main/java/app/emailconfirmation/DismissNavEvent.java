/*
 * Email confirmation event with no fields, shared through one static INSTANCE.
 */
package app.emailconfirmation;

public final class DismissNavEvent extends EmailConfirmationEvent {
    public static final DismissNavEvent INSTANCE = new DismissNavEvent();
}
