/*
 * Stateless event with one shared instance, so equality is reference identity.
 */
package app.observers;

public final class ProfileRequested extends MainEvent {
    public static final ProfileRequested instance = new ProfileRequested();
}
