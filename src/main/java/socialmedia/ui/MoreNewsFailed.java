/*
 * Stateless screen state posted when loading further news fails; callers reuse the shared
 * instance.
 */
package socialmedia.ui;

public final class MoreNewsFailed extends SocialMediaState {
    public static final MoreNewsFailed instance = new MoreNewsFailed();
    public MoreNewsFailed() {
    }
}
