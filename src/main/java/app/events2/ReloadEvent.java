package app.events2;

/**
 * Stateless action, so one shared instance is used for every reload.
 */
public final class ReloadEvent extends BralaVoAction {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
