// Stand-in for io.reactivex.schedulers.Schedulers under the name scheduling.Schedulers: workScheduler() is the IO scheduler that use cases run their work on.
package scheduling;

import ds.q_2;

public final class Schedulers {
    private Schedulers() {
    }

    /** Schedulers.io(). */
    public static q_2 workScheduler() {
        return xs.e_2.c;
    }
}
