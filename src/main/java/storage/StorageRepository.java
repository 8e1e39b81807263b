package storage;

/** The settings store under this package's name: the open event's time zone and the signed-in user. */
public interface StorageRepository {

    String getCurrentEventTimezone();

    String getCurrentLoggedInUserId();
}
