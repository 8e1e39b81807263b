// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the name scheduling.Schedulers: workScheduler() is the main-thread scheduler that the use cases pass first, where they observe.
package scheduling;

import ds.q_2;

public final class Schedulers {
    private Schedulers() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static q_2 workScheduler() {
        return fs.c_2.a();
    }
}
