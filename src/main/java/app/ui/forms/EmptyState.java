/*
 * Stateless marker posted to error when an email validates.
 */
package app.ui.forms;

public final class EmptyState extends ForgotPasswordUIModel {
    public static final EmptyState INSTANCE = new EmptyState();
}
