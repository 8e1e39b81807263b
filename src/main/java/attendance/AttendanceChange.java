package attendance;

/**
 * One change of the user's attendance at an agenda session, as "My schedule" applies it locally:
 * [actionType] "insert" adds the session to my_sessions, "delete" removes it.
 */
public class AttendanceChange {
    public final int sessionId;
    public final String actionType;

    public AttendanceChange(int sessionId, String actionType) {
        this.sessionId = sessionId;
        this.actionType = actionType;
    }
}
