package fo;

import com.quaderel.domain.event.model.EventColorsDomainModel;

/** The settings store under this package's name: the open event and the signed-in user. */
public interface StorageRepository {

    /** The open event's id, or null when no event is open. */
    Integer getCurrentEventId();

    String getCurrentLoggedInUserId();

    /** The open event's colours, or null when none were saved (the sign-in screen's colours). */
    EventColorsDomainModel getCurrentEventColors();
}
