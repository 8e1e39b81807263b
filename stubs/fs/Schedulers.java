// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the name fs.Schedulers: getSubscribeScheduler() is the main-thread scheduler that the use cases pass first, where they observe.
package fs;

import ds.q_2;

public final class Schedulers {
    private Schedulers() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static q_2 getSubscribeScheduler() {
        return fs.c_2.a();
    }
}
