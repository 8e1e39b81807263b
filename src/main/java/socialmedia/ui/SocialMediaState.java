/*
 * Empty base type shared by the screen state classes, such as RefreshFailed and MoreNewsLoaded.
 */
package socialmedia.ui;

public abstract class SocialMediaState {
}
