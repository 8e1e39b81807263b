package checkinrequests;

import checkinrequest.EventUuidCheckInRequest;

/** An event check-in by the user's uuid and the code on the badge (the event-ticket use case's second kind). */
public class UuidCheckOutRequest extends EventUuidCheckInRequest implements h1.u_2 {
    public UuidCheckOutRequest(int eventId, String userUuid, String ticketId) {
        super(eventId, userUuid, ticketId);
    }
}
