/*
 * Stateless signal set when the first REST error code is invalid_refresh_token; use the shared
 * INSTANCE.
 */
package app.base.networkobserver;

public final class InvalidRefreshToken extends NetworkUIModel {
	public static final InvalidRefreshToken INSTANCE = new InvalidRefreshToken();
}
