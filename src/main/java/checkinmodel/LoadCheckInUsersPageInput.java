package checkinmodel;

/** The check-in screen's request for a page of its list (null last id: the first page). */
public class LoadCheckInUsersPageInput extends checkinrequest.CheckInUsersPageRequest {
    public LoadCheckInUsersPageInput(com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel source, String lastId) {
        super(source, lastId);
    }
}
