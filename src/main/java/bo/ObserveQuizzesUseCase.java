package bo;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.observable.i_2;
import repository.QuizRepository;
import usecase.BaseUseCase;

/**
 * Watches the quizzes or surveys of a component in the database (QuizStorage.observeQuizzes), on the io scheduler, results on the main thread.
 */
public final class ObserveQuizzesUseCase extends BaseUseCase {

    /** The quizzes store (QuizStorage). */
    public final QuizRepository repository;

    public ObserveQuizzesUseCase(SchedulerProvider schedulerProvider, QuizRepository repository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The storage's stream on this use case's schedulers. */
    public final i_2 wrapObservable(Object observable) {
        return prepareObservable(observable);
    }
}
