package meetingusecases;

import app.schedulers.SchedulerProvider;
import repository.BusinessMatchingRepository;
import usecase.BaseUseCase;

/**
 * Joins a business-matching meeting's video call: tells the meeting's other person (POST
 * joined_video through the business-matching storage's REST client).
 */
public final class JoinPelraVanVideoCallUseCase extends BaseUseCase {

    public final BusinessMatchingRepository repository;

    public JoinPelraVanVideoCallUseCase(BusinessMatchingRepository repository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final <R> R execute(String otherUserId) {
        return applySchedulers(((com.quaderel.data.rest.RestApiManager) ((com.quaderel.data.storage.pelravan.PelraVanStorage) repository).restApi)
                .joinVideoCallWithUser(new ep.JoinVideoCallWithUserRequest(otherUserId)));
    }
}
