package domain;

/** The use case base under the name that this package's importers use; see {@link usecase.BaseUseCase}. */
public abstract class BaseUseCase extends usecase.BaseUseCase {

    public BaseUseCase(io.reactivex.Scheduler subscribeScheduler, io.reactivex.Scheduler observeScheduler, int defaults) {
        super(subscribeScheduler, observeScheduler, defaults);
    }

    public BaseUseCase(io.reactivex.Scheduler subscribeScheduler, io.reactivex.Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }

    public BaseUseCase() {
        super();
    }
}
