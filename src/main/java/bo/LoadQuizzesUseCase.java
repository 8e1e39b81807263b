package bo;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the surveys and quizzes of a survey/quiz component from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #quizRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadQuizzesUseCase extends BaseUseCase {

    /** The quizzes store (QuizStorage). */
    public final repository.QuizRepository quizRepository;

    public LoadQuizzesUseCase(SchedulerProvider schedulerProvider, repository.QuizRepository quizRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.quizRepository = quizRepository;
    }

    public LoadQuizzesUseCase(repository.QuizRepository quizRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, quizRepository);
    }

    /** Loads the component's quizzes from the platform into the database; true once they are stored. */
    public final io.reactivex.Single<Boolean> execute(quizdomain.LoadQuizzesBody body) {
        return applySchedulers(quizRepository.loadQuizzes(body));
    }
}
