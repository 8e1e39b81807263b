package checkinmodel;

/** The check-in screen's event check-out of a listed user. */
public class CheckOutEventTicketInput extends checkinrequest.EventUuidCheckOutRequest {
    public CheckOutEventTicketInput(int eventId, String userUuid, String ticketId) {
        super(eventId, userUuid, ticketId);
    }
}
