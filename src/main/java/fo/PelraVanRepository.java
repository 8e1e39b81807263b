package fo;

import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import io.reactivex.internal.operators.single.c_2;

/**
 * The business-matching (PelraVan) storage as its use cases name it; the use cases call the
 * storage's other members on PelraVanStorage itself.
 */
public interface PelraVanRepository {

    /** Fetches a component's meeting sessions from the platform and stores them. */
    c_2 loadSessions(LoadPelraVanMeetingSessionsDomainBody body);
}
