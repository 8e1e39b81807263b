package app.pelravan.person;

/**
 * Stateless event, shared as one instance.
 */
public final class NetworkError extends PelraVanEvent {
    public static final NetworkError INSTANCE = new NetworkError();
}
