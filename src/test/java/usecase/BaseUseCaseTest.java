/*
 * Checks where BaseUseCase.applySchedulers runs work and where it delivers results. Each scheduler
 * wraps a single-thread executor with a fixed name. The thread name seen inside the callable, or
 * in a map placed after applySchedulers, therefore shows which scheduler ran that step. The last
 * test covers the three-argument constructor that takes a mask.
 */
package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;

// applySchedulers: the work runs on the subscribe scheduler, the result arrives on the observe scheduler, and
// the result is the project's own Single (ds.r, SingleObserveOn) or Observable (ds.i_2) type that callers keep.
public class BaseUseCaseTest {

    /**
     * Fixed thread names let Thread.currentThread().getName() identify the scheduler; both
     * executors are shut down after each test.
     */
    private final ExecutorService work = Executors.newSingleThreadExecutor(r -> new Thread(r, "work"));
    private final ExecutorService deliver = Executors.newSingleThreadExecutor(r -> new Thread(r, "deliver"));

    private BaseUseCase useCase() {
        Scheduler subscribe = Schedulers.from(work);
        Scheduler observe = Schedulers.from(deliver);
        // The empty body creates an anonymous subclass; the constructor takes the observe
        // scheduler first, then the subscribe scheduler.
        return new BaseUseCase(observe, subscribe) { };
    }

    @After
    public void tearDown() {
        work.shutdownNow();
        deliver.shutdownNow();
    }

    @Test
    public void singleRunsOnSubscribeSchedulerAndDeliversOnObserveScheduler() {
        // A one-element array lets the lambda record the thread, since locals captured by a lambda
        // must be effectively final.
        String[] ranOn = new String[1];
        ds.r<String> scheduled = useCase().applySchedulers(Single.fromCallable(() -> {
            ranOn[0] = Thread.currentThread().getName();
            return "done";
        }));
        // SingleObserveOn is the operator RxJava's observeOn builds, so applySchedulers ends the
        // chain with observeOn.
        assertTrue(scheduled instanceof io.reactivex.internal.operators.single.SingleObserveOn);
        // map sits after observeOn, so its thread name shows where results arrive; blockingGet
        // waits for the chain across both executors.
        String deliveredOn = scheduled.map(value -> value + "@" + Thread.currentThread().getName()).blockingGet();
        assertEquals("work", ranOn[0]);
        assertEquals("done@deliver", deliveredOn);
    }

    @Test
    public void observableDeliversEveryItemOnObserveScheduler() {
        // Both items pass through the observe scheduler, in order.
        ds.i_2<Integer> scheduled = useCase().applySchedulers(Observable.just(1, 2));
        List<String> items = scheduled.map(value -> value + "@" + Thread.currentThread().getName()).toList().blockingGet();
        assertEquals(List.of("1@deliver", "2@deliver"), items);
    }

    @Test
    public void firstArgumentIsWhereResultsArriveAndTheMaskDefaultsTheWorkToIo() {
        // GetCurrentEventUseCase's form: super(observeOnOS, subscribeOnOS, mask); most pass 2 (work on the default).
        Scheduler deliverer = Schedulers.from(deliver);
        // Schedulers.single() is given for subscribe, yet io() is expected: with mask 2 the
        // constructor uses its default instead of the scheduler passed in.
        BaseUseCase useCase = new BaseUseCase(deliverer, Schedulers.single(), 2) { };
        assertEquals(Schedulers.io(), useCase.subscribeScheduler);
        assertEquals(deliverer, useCase.observeScheduler);
    }
}
