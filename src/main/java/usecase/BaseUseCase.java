package usecase;

import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.g_2;
import io.reactivex.internal.operators.observable.i_2;
import io.reactivex.internal.operators.single.e_2;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the use cases: each one runs its work on {@link #subscribeScheduler} (I/O by default) and
 * hands the result to {@link #observeScheduler} (the main thread by default), so that screens
 * receive it where they may touch views.
 *
 * <p>The subclasses pass the observe scheduler first and the subscribe scheduler second (the
 * first commit's GetCurrentEventUseCase names them observeOnOS and subscribeOnOS), with a mask of
 * the ones to default: bit 1 replaces the first by the main thread, bit 2 the second by
 * {@code Schedulers.io()}. Most pass 2: they pick where results arrive and run on I/O.
 */
public abstract class BaseUseCase {

    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public BaseUseCase(Scheduler observeScheduler, Scheduler subscribeScheduler, int defaults) {
        this.observeScheduler = (defaults & 1) != 0 || observeScheduler == null
                ? AndroidSchedulers.mainThread() : observeScheduler;
        this.subscribeScheduler = (defaults & 2) != 0 || subscribeScheduler == null
                ? Schedulers.io() : subscribeScheduler;
    }

    public BaseUseCase(Scheduler observeScheduler, Scheduler subscribeScheduler) {
        this(observeScheduler, subscribeScheduler, 0);
    }

    public BaseUseCase() {
        this(null, null, 3);
    }

    /**
     * Subscribes to the given single (or observable, or flowable) on the work scheduler and delivers
     * its result on the observe scheduler: a Single as single.e_2 (observeOn over subscribeOn), an
     * Observable as observable.i_2 over observable.g_2. The callers keep the result under the type
     * they need (a Single or one of its operators), hence the unchecked return.
     */
    @SuppressWarnings("unchecked")
    public final <R> R applySchedulers(Object single) {
        if (single instanceof SingleSource) {
            return (R) new e_2<Object>(new e_2<Object>((SingleSource<Object>) single, subscribeScheduler, 0), observeScheduler, 1);
        }
        if (single instanceof ObservableSource) {
            return (R) new i_2<Object>(new g_2<Object>((ObservableSource<Object>) single, subscribeScheduler),
                    observeScheduler, false, Flowable.bufferSize());
        }
        return (R) ((Flowable<Object>) single).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    /** Same as {@link #applySchedulers(Object)}; the name that app.component.viewmodel.LoadEventUseCase calls. */
    public final <R> R toSingle(Object single) {
        return applySchedulers(single);
    }

    /** Same as {@link #applySchedulers(Object)}, for a stream (the user use cases' name). */
    public final <R> R toEventStream(Object observable) {
        return applySchedulers(observable);
    }

    /** Same as {@link #applySchedulers(Object)}; the name that some use cases call. */
    public final <R> R schedule(Object single) {
        return applySchedulers(single);
    }

    /** Same as {@link #applySchedulers(Object)} for a Single; the name that the agenda use cases call. */
    public final <R> R scheduleSingle(Object single) {
        return applySchedulers(single);
    }

    /** Same as {@link #applySchedulers(Object)} for an Observable; the name that the agenda use cases call. */
    public final <R> R scheduleObservable(Object observable) {
        return applySchedulers(observable);
    }

    /** applySchedulers for a Single, as this project's Single type (single.e_2, a ds.r). */
    /** applySchedulers under the name the agenda's observe use cases call. */
    public final <R> R scheduleStream(Object observable) {
        return applySchedulers(observable);
    }

    public final <T> e_2<T> prepareSingle(Object single) {
        return applySchedulers(single);
    }

    /** applySchedulers for an Observable (a Room query that emits on every change). */
    public final <T> i_2<T> prepareObservable(Object observable) {
        return applySchedulers(observable);
    }

    /** Same as {@link #applySchedulers(Object)}; the name that the screens call on a use case they hand a call to. */
    public final <R> R prepare(Object single) {
        return applySchedulers(single);
    }
}
