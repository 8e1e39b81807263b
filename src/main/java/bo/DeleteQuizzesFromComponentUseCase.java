package bo;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.single.e_2;
import repository.QuizRepository;
import usecase.BaseUseCase;

/**
 * Deletes the stored quizzes of a component (QuizStorage.deleteQuizzesFromComponent), on the io scheduler, result on the main thread.
 */
public final class DeleteQuizzesFromComponentUseCase extends BaseUseCase {

    /** The quizzes store (QuizStorage). */
    public final QuizRepository repository;

    public DeleteQuizzesFromComponentUseCase(SchedulerProvider schedulerProvider, QuizRepository repository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    /** The storage's Single on this use case's schedulers. */
    public final e_2 wrapSingle(Object single) {
        return prepareSingle(single);
    }
}
