/*
 * SessionEvent with no data, kept as one shared INSTANCE that is equal only to itself.
 */
package session;

public final class ErrorState extends SessionEvent {
    public static final ErrorState INSTANCE = new ErrorState();
}
