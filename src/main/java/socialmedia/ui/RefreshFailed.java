/*
 * Stateless screen state posted when a news refresh request fails; callers reuse the shared
 * instance.
 */
package socialmedia.ui;

public final class RefreshFailed extends SocialMediaState {
    public static final RefreshFailed instance = new RefreshFailed();
    public RefreshFailed() {
    }
}
