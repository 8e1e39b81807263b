package checkinrequest;

import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;

/**
 * One page of the admin check-in list of an event or an agenda session, after the user with id
 * lastId (null: the first page); checkin.CheckInUsersPageDomainBody names it for the REST layer,
 * which reads the page size as page and the max_id as query.
 */
public class CheckInUsersPageRequest {
    /** Users asked for per page. */
    public static final int PAGE_SIZE = 20;

    public final CheckInUserSourceDomainModel source;
    public final String lastId;
    public final int page;
    public final String query;

    public CheckInUsersPageRequest(CheckInUserSourceDomainModel source, String lastId) {
        this.source = source;
        this.lastId = lastId;
        this.page = PAGE_SIZE;
        this.query = lastId == null ? "" : lastId;
    }
}
