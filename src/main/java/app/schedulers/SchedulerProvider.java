package app.schedulers;

import ds.q_2;

import qr.b_2;

import xs.e_2;

/**
 * Hands out the shared scheduler held in e_2.c, checked non-null once per call under the label
 * "io()".
 */
public final class SchedulerProvider
{
    public static q_2 getIoScheduler()
    {
        q_2 scheduler = e_2.c;
        b_2.h(scheduler, "io()");
        return scheduler;
    }

    /** The main thread's scheduler (the use cases' name for observeScheduler). */
    public static q_2 mainThread()
    {
        return fs.c_2.a();
    }

    /** The main thread's scheduler (the map use cases' name for it). */
    public static q_2 main()
    {
        return fs.c_2.a();
    }

    /** The scheduler where use cases deliver their results: the main thread. */
    public static q_2 observeScheduler()
    {
        return fs.c_2.a();
    }
}
