// Facebook's AccessTokenManager under the short name r2.TokenCache: instance.u() is getInstance(), c(token, true) sets the current access token.
package r2;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

public final class TokenCache {

    /** The companion: instance.u() gives the manager. */
    public static final TokenCache instance = new TokenCache();

    private TokenCache() {
    }

    /** AccessTokenManager.getInstance() (this object hands on to it). */
    public TokenCache u() {
        return this;
    }

    /** setCurrentAccessToken(token, saveToCache): the SDK always saves it to its cache. */
    public void c(AccessToken token, boolean saveToCache) {
        AccessTokenManager.getInstance().setCurrentAccessToken(token);
    }
}
