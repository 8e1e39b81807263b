/*
 * Passes the storage's observeAgendaSessionRating result for one session id through BaseUseCase's
 * applySchedulers, with Android's main-thread scheduler and SchedulerProvider's IO scheduler set
 * in super.
 */
package providers;

import repositories.AgendaSessionRatingRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class AgendaSessionRatingRefresher extends BaseUseCase {

    public final AgendaSessionRatingRepository ratingRepository;

    public AgendaSessionRatingRefresher(SchedulerProvider facade,
                                     AgendaSessionRatingRepository _agendaSessionRatingRepository) {
        // Passes 0 as the third argument, where the two rating load use cases pass 2.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(),
                0);
        ratingRepository =_agendaSessionRatingRepository;
    }


    /** The session's kept average rating, again on every change. */
    public final <R> R execute(int sessionId) {
        return applySchedulers(((com.quaderel.data.storage.agenda.AgendaSessionRatingStorage) ratingRepository)
                .observeAgendaSessionRating(sessionId));
    }
}
