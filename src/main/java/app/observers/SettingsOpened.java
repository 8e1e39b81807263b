/*
 * Stateless event used only through its shared instance and compared by identity.
 */
package app.observers;

public final class SettingsOpened extends MainEvent {
    public static final SettingsOpened instance = new SettingsOpened();
}
