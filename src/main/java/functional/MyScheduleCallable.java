package functional;

import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase;

import java.util.concurrent.Callable;

/**
 * ObserveMyScheduleUseCase's first step, run when my schedule is subscribed to: the open event's
 * id, whose schedule the next step observes. With no event open the stream ends with this error.
 */
public final class MyScheduleCallable implements Callable<Integer> {
    public final ObserveMyScheduleUseCase useCase;

    public MyScheduleCallable(ObserveMyScheduleUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Integer call() {
        Integer eventId = useCase.storageRepository.getCurrentEventId();
        if (eventId == null) {
            throw new IllegalStateException("No event is open, so there is no schedule to observe");
        }
        return eventId;
    }
}
