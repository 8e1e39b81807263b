package datasource;

/**
 * The admin check-in of attendees (CheckInStorage) under the name that the storage implements;
 * the use cases and view models take it as repository.CheckInDataSource or checkin.CheckInDataSource.
 */
public interface CheckInDataSource extends repository.CheckInDataSource {
}
