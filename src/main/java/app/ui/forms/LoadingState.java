/*
 * Marker posted to loading once a reminder succeeds.
 */
package app.ui.forms;

public final class LoadingState extends ForgotPasswordUIModel {
    public static final LoadingState INSTANCE = new LoadingState();
}
