package checkinrequests;

import checkinrequest.EventTokenCheckInRequest;

/** An event check-in by the ticket reservation's token (the event-ticket use case's first kind). */
public class StandardCheckOutRequest extends EventTokenCheckInRequest implements h1.u_2 {
    public StandardCheckOutRequest(int eventId, int componentId, String reservationToken) {
        super(eventId, componentId, reservationToken);
    }
}
