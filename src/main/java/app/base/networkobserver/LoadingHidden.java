/*
 * Stateless signal set after a result or error arrives; it hides the progress indicator.
 */
package app.base.networkobserver;

public final class LoadingHidden extends NetworkUIModel  {
	public static final LoadingHidden INSTANCE = new LoadingHidden();
}
