package app.ui.forms;

/**
 * A state of the forgot-password screen: the email is valid (EmptyState), not valid (NoneState), or
 * the reset link has been sent (LoadingState).
 */
public abstract class ForgotPasswordUIModel {
}
