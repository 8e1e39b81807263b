package session;

/**
 * Stateless singleton session event, compared by identity.
 */
public final class LoadingState extends SessionEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
