package usecase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases: each one runs its work on {@link #subscribeScheduler} (I/O by default) and
 * hands the result to {@link #observeScheduler} (the main thread by default), so that screens
 * receive it where they may touch views.
 *
 * <p>The subclasses pass both schedulers and a mask of the ones to default: bit 1 replaces the
 * first by {@code Schedulers.io()}, bit 2 the second by the main thread. Most pass 2: they pick
 * where the work runs and deliver on the main thread.
 */
public abstract class BaseUseCase {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public BaseUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler, int defaults) {
        this.subscribeScheduler = (defaults & 1) != 0 || subscribeScheduler == null
                ? Schedulers.io() : subscribeScheduler;
        this.observeScheduler = (defaults & 2) != 0 || observeScheduler == null
                ? AndroidSchedulers.mainThread() : observeScheduler;
    }

    public BaseUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this(subscribeScheduler, observeScheduler, 0);
    }

    public BaseUseCase() {
        this(null, null, 3);
    }

    /**
     * Subscribes to the given single on the work scheduler and delivers its result on the observe
     * scheduler. The callers keep the result under the type they need (a Single or one of its
     * operators), hence the unchecked return.
     */
    @SuppressWarnings("unchecked")
    public final <R> R applySchedulers(Object single) {
        // As this project's Single type (io.reactivex.internal.operators.single.e_2, a ds.r and a
        // reactive.Single), since the callers keep the result under those names.
        return (R) ds.r.wrap((io.reactivex.SingleSource<Object>) single).h(subscribeScheduler).g(observeScheduler);
    }

    /** Same as {@link #applySchedulers(Object)}; the name that some use cases call. */
    public final <R> R schedule(Object single) {
        return applySchedulers(single);
    }

    /**
     * Runs the given Single (a repository call) on the work scheduler and delivers on the observe
     * scheduler, as this project's Single type, so that callers can use its short members.
     */
    @SuppressWarnings("unchecked")
    public final <T> ds.r<T> prepareSingle(Object single) {
        return applySchedulers(single);
    }

    /** Same for an Observable (a Room query that emits on every change). */
    @SuppressWarnings("unchecked")
    public final <T> ds.i_2<T> prepareObservable(Object observable) {
        return ds.i_2.wrap(((io.reactivex.Observable<T>) observable)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler));
    }
}
