package app.observers;

/**
 * One-off effect that MainViewModel sends to MainActivity; each kind of effect is a subclass in
 * this package.
 */
public abstract class MainEvent {
}
