package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The app's shared schedulers as the storages name them: {@link #io} for network and database work. */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();

    private AppSchedulers() {
    }
}
