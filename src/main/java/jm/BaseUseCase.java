package jm;

/** The use case base under the name that this package's importers use; see {@link usecase.BaseUseCase}. */
public abstract class BaseUseCase extends usecase.BaseUseCase {

    public BaseUseCase(io.reactivex.Scheduler observeScheduler, io.reactivex.Scheduler subscribeScheduler, int defaults) {
        super(observeScheduler, subscribeScheduler, defaults);
    }

    public BaseUseCase(io.reactivex.Scheduler observeScheduler, io.reactivex.Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
    }

    public BaseUseCase() {
        super();
    }
}
