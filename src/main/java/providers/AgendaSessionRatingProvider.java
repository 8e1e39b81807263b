/*
 * Passes the storage's loadAgendaSessionRating result for one session, picked by event, component
 * and session ids, through BaseUseCase's applySchedulers, which was built with Android's
 * main-thread scheduler and SchedulerProvider's IO scheduler.
 */
package providers;

import repositories.AgendaSessionRatingRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class AgendaSessionRatingProvider extends BaseUseCase {

    public final AgendaSessionRatingRepository ratingRepository;

    public AgendaSessionRatingProvider(SchedulerProvider facade,
                                       AgendaSessionRatingRepository _agendaSessionRatingRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(),
                2);
        ratingRepository =_agendaSessionRatingRepository;
    }


    /** Loads the session's average rating from the platform and keeps it; true once kept. */
    public final <R> R execute(int eventId, int componentId, int sessionId) {
        // This only works when the injected repository is an AgendaSessionRatingStorage; any other
        // implementation throws ClassCastException here.
        return applySchedulers(((com.quaderel.data.storage.agenda.AgendaSessionRatingStorage) ratingRepository)
                .loadAgendaSessionRating(eventId, componentId, sessionId));
    }
}
