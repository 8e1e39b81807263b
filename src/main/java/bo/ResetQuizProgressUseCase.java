package bo;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.single.e_2;
import repository.QuizRepository;
import usecase.BaseUseCase;

/**
 * Resets the answers given to a quiz (QuizStorage.resetQuizProgress), on the io scheduler, result on the main thread.
 */
public final class ResetQuizProgressUseCase extends BaseUseCase {

    /** The quizzes store (QuizStorage). */
    public final QuizRepository repository;

    public ResetQuizProgressUseCase(SchedulerProvider schedulerProvider, QuizRepository repository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The storage's Single on this use case's schedulers. */
    public final e_2 wrapSingle(Object single) {
        return prepareSingle(single);
    }
}
