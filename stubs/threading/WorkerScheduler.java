// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the name threading.WorkerScheduler: get() is the main-thread scheduler that the use cases pass first, where they observe.
package threading;

import ds.q_2;

public final class WorkerScheduler {
    private WorkerScheduler() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static q_2 get() {
        return fs.c_2.a();
    }
}
