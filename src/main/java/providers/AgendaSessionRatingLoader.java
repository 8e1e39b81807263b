/*
 * Wraps the rating storage's loadMyAgendaSessionRating call for one session, picked by event,
 * component and session ids, in BaseUseCase's applySchedulers, using the main-thread and IO
 * schedulers handed to super.
 */
package providers;

import repositories.AgendaSessionRatingRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class AgendaSessionRatingLoader extends BaseUseCase {

    public final AgendaSessionRatingRepository ratingRepository;

    public AgendaSessionRatingLoader(SchedulerProvider facade,
                                    AgendaSessionRatingRepository _agendaSessionRatingRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(),
                2);
        ratingRepository =_agendaSessionRatingRepository;
    }


    /** Loads my own answers to the session's rating questions from the platform and keeps them; true once kept. */
    public final <R> R execute(int eventId, int componentId, int sessionId) {
        // The repository passed to the constructor must be an AgendaSessionRatingStorage, or this
        // cast throws ClassCastException.
        return applySchedulers(((com.quaderel.data.storage.agenda.AgendaSessionRatingStorage) ratingRepository)
                .loadMyAgendaSessionRating(eventId, componentId, sessionId));
    }
}
