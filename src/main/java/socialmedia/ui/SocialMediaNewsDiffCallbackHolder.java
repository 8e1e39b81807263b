/*
 * Holds the one shared item diff callback that the news adapter passes to its base list adapter.
 */
package socialmedia.ui;

import app.diff.ItemDiffCallback;

public abstract class SocialMediaNewsDiffCallbackHolder {
    public static final ItemDiffCallback itemCallback = new ItemDiffCallback(23);
}
