package storage;

/** The settings store under this package's name: the open event's time zone and the signed-in user. */
public interface StorageRepository {

    String getCurrentEventTimezone();

    String getCurrentLoggedInUserId();

    /** The open event's colours, null when no event is open. */
    com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors();
}
