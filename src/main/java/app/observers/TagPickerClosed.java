/*
 * Stateless event exposed as one shared instance and compared by identity.
 */
package app.observers;

public final class TagPickerClosed extends MainEvent {
    public static final TagPickerClosed instance = new TagPickerClosed();
}
