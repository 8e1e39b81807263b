// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers and io.reactivex.schedulers.Schedulers under the name schedulers.Schedulers: the schedulers a use case observes and runs on.
package schedulers;

import ds.q_2;

public class Schedulers {
    protected Schedulers() {
    }

    /** The Android main thread, where results are observed. */
    public static q_2 mainThread() {
        return fs.c_2.a();
    }

    public static q_2 getMainThreadScheduler() {
        return fs.c_2.a();
    }

    public static q_2 getMainScheduler() {
        return fs.c_2.a();
    }

    public static q_2 getScheduler() {
        return fs.c_2.a();
    }

    public static q_2 getExecutionScheduler() {
        return fs.c_2.a();
    }

    public static q_2 subscribeScheduler() {
        return fs.c_2.a();
    }

    /** The main thread too: the use cases pass io() first, where they observe (see usecase.BaseUseCase). */
    public static q_2 io() {
        return fs.c_2.a();
    }

    /** The computation scheduler. */
    public static q_2 computation() {
        return xs.e_2.a;
    }
}
