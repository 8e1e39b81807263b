package checkout;

/** The QR reader's agenda-session check-out of a scanned user. */
public class AgendaSessionCheckOutRequest extends checkinrequest.AgendaSessionUuidCheckOutRequest {
    public AgendaSessionCheckOutRequest(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        super(eventId, userUuid, componentId, ticketId, sessionId);
    }
}
