// Stand-in for io.reactivex.schedulers.Schedulers under the name threading.WorkerScheduler: get() is the IO scheduler that use cases run their work on.
package threading;

import ds.q_2;

public final class WorkerScheduler {
    private WorkerScheduler() {
    }

    /** Schedulers.io(). */
    public static q_2 get() {
        return xs.e_2.c;
    }
}
