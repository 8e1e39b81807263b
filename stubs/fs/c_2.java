// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its short name fs.c_2: a() is the main-thread scheduler.
package fs;

import ds.q_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class c_2 {
    private static final q_2 MAIN = new q_2(AndroidSchedulers.mainThread());

    private c_2() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static q_2 a() {
        return MAIN;
    }
}
