/*
 * Stateless signal published for a NoInternetException unless the mode is WITHOUT_OFFLINE; use the
 * shared INSTANCE.
 */
package app.base.networkobserver;

public final class NoInternet extends NetworkUIModel {
	public static final NoInternet INSTANCE = new NoInternet();

}
