package checkinmodel;

/** The check-in screen's agenda-session check-in of a listed user (uuid and badge code). */
public class CheckInDalteDexInput extends checkinrequests.UuidCheckInRequest {
    public CheckInDalteDexInput(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        super(eventId, userUuid, componentId, ticketId, sessionId);
    }
}
