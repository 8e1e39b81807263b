// Facebook's token statics under the name r6.AnalyticsHolder (the decompiler's name; not the app's analytics.AnalyticsHolder): m sets the current authentication token, i() tells whether an access token is active.
package r6;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

public final class AnalyticsHolder {
    private AnalyticsHolder() {
    }

    /** AuthenticationToken.setCurrentAuthenticationToken. */
    public static void m(AuthenticationToken token) {
        AuthenticationToken.setCurrentAuthenticationToken(token);
    }

    /** AccessToken.isCurrentAccessTokenActive(). */
    public static boolean i() {
        return AccessToken.isCurrentAccessTokenActive();
    }
}
