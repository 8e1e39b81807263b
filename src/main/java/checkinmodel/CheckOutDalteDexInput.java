package checkinmodel;

/** The check-in screen's agenda-session check-out of a listed user. */
public class CheckOutDalteDexInput extends checkinrequest.AgendaSessionUuidCheckOutRequest {
    public CheckOutDalteDexInput(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        super(eventId, userUuid, componentId, ticketId, sessionId);
    }
}
