package checkinmodel;

/** The check-in screen's event check-in of a listed user (uuid and badge code). */
public class CheckInEventTicketInput extends checkinrequests.UuidCheckOutRequest {
    public CheckInEventTicketInput(int eventId, String userUuid, String ticketId) {
        super(eventId, userUuid, ticketId);
    }
}
