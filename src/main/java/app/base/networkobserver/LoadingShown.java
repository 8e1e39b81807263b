/*
 * Stateless signal set when an observer subscribes; it shows the progress indicator.
 */
package app.base.networkobserver;

public final class LoadingShown extends NetworkUIModel  {
	public static final LoadingShown INSTANCE = new LoadingShown();
}
