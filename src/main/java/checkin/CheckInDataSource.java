package checkin;

/**
 * The admin check-in of attendees (CheckInStorage) under the name that the check-in use cases
 * give it; repository.CheckInDataSource extends it.
 */
public interface CheckInDataSource {
}
