// Stand-in for io.reactivex.schedulers.Schedulers under the name fs.Schedulers: getSubscribeScheduler() is the IO scheduler that use cases run their work on.
package fs;

import ds.q_2;

public final class Schedulers {
    private Schedulers() {
    }

    /** Schedulers.io(). */
    public static q_2 getSubscribeScheduler() {
        return xs.e_2.c;
    }
}
