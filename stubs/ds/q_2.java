// Stand-in for io.reactivex.Scheduler under its short name ds.q_2: a Scheduler that hands every call on to a real RxJava scheduler.
package ds;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class q_2 extends Scheduler {
    public final Scheduler delegate;

    public q_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }
}
