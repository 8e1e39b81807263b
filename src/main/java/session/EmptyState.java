/*
 * SessionEvent with no data; the shared INSTANCE is compared by identity.
 */
package session;

public final class EmptyState extends SessionEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
