package repository;

/**
 * The admin check-in of attendees (CheckInStorage); the view models call the storage directly, so
 * the interface only names it.
 */
public interface CheckInDataSource extends checkin.CheckInDataSource {
}
