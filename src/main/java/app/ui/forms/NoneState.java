/*
 * Marker posted to error when an email fails validation.
 */
package app.ui.forms;

public final class NoneState extends ForgotPasswordUIModel {

    public static final NoneState INSTANCE = new NoneState();
}
