/*
 * Stateless signal published for a ServerUnavailableException unless the mode is WITHOUT_OFFLINE;
 * use INSTANCE.
 */
package app.base.networkobserver;

public final class ServerUnavailable extends NetworkUIModel {
	public static final ServerUnavailable INSTANCE = new ServerUnavailable();
}
