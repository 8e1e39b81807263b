/*
 * Stateless event exposed as one shared instance and compared by identity.
 */
package app.observers;

public final class MainScreenShown extends MainEvent {
    public static final MainScreenShown instance = new MainScreenShown();
}
