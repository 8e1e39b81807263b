// Facebook's ProfileManager under the short name r2.TokenStorage: instance.b() is getInstance(), a(profile, true) sets the current profile.
package r2;

import com.facebook.Profile;
import com.facebook.ProfileManager;

public final class TokenStorage {

    /** The companion: instance.b() gives the manager. */
    public static final TokenStorage instance = new TokenStorage();

    private TokenStorage() {
    }

    /** ProfileManager.getInstance() (this object hands on to it). */
    public TokenStorage b() {
        return this;
    }

    /** setCurrentProfile(profile, writeToCache): the SDK always writes it to its cache. */
    public void a(Profile profile, boolean writeToCache) {
        ProfileManager.getInstance().setCurrentProfile(profile);
    }
}
