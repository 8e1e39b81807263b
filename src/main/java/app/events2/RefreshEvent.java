package app.events2;

/**
 * Stateless action, so one shared instance is used for every refresh.
 */
public final class RefreshEvent extends BralaVoAction {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
