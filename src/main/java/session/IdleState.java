/*
 * SessionEvent with no fields; equality is object identity on INSTANCE.
 */
package session;

public final class IdleState extends SessionEvent {
    public static final IdleState INSTANCE = new IdleState();
}
