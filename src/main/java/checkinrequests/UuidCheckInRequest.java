package checkinrequests;

import checkinrequest.AgendaSessionUuidCheckInRequest;

/** An agenda-session check-in by the user's uuid and the code on the badge. */
public class UuidCheckInRequest extends AgendaSessionUuidCheckInRequest implements CheckInRequest {
    public UuidCheckInRequest(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        super(eventId, userUuid, componentId, ticketId, sessionId);
    }
}
