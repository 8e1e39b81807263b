package app.events2;

/**
 * Stateless action, so one shared instance is used for every retry.
 */
public final class RetryEvent extends BralaVoAction {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
