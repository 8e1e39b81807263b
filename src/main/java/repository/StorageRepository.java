package repository;

import com.quaderel.domain.event.model.EventColorsDomainModel;

/**
 * The app's own settings store (PreferencesStorage): which event is open, its colours and time
 * zone, who is signed in, and the access codes entered per event. It extends the other names that
 * parts of the app give it, so that the one store can be handed to all of them.
 */
public interface StorageRepository extends storage.StorageRepository, fo.StorageRepository,
        repositories.StorageRepository, app.storage2.SessionStorage {

    /** Empties the database and every setting except the first-launch flag and the time zone. */
    void clearNonEssentialPreferences();

    boolean clearCurrentEvent();

    /** The open event's colours, or null when none were saved. */
    EventColorsDomainModel getCurrentEventColors();

    /** The open event's id, or null when no event is open. */
    Integer getCurrentEventId();

    String getCurrentEventTimezone();

    String getCurrentLoggedInUserId();

    boolean hasCurrentEvent();

    boolean saveAccessCode(int eventId, String accessCode);
}
