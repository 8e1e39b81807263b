package checkout;

/** The QR reader's event check-out of a scanned user. */
public class EventTicketCheckOutRequest extends checkinrequest.EventUuidCheckOutRequest {
    public EventTicketCheckOutRequest(int eventId, String userUuid, String ticketId) {
        super(eventId, userUuid, ticketId);
    }
}
