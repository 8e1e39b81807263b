package providers;

import repositories.AgendaSessionRatingRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Use case holding the rating repository; the passed scheduler provider is not stored, and the IO
 * scheduler is taken statically.
 */
public final class AgendaSessionRatingProvider extends BaseUseCase {

    public final AgendaSessionRatingRepository ratingRepository;

    public AgendaSessionRatingProvider(SchedulerProvider facade,
                                       AgendaSessionRatingRepository _agendaSessionRatingRepository) {
        super(fs.c_2.a(), SchedulerProvider.getIoScheduler(),
                2);
        ratingRepository =_agendaSessionRatingRepository;
    }

}
