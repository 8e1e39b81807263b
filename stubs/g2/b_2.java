// Stand-in for androidx.work.impl.utils.CancelWorkRunnable (for a tag) under its short name g2.b_2: cancels all work with the tag.
package g2;

import x1.k_2;

public final class b_2 implements Runnable {
    public final k_2 workManager;
    public final String tag;
    /** allowReschedule: the library reschedules the remaining work after cancelling; WorkManager does that itself here. */
    public final boolean allowReschedule;

    public b_2(k_2 workManager, String tag, boolean allowReschedule) {
        this.workManager = workManager;
        this.tag = tag;
        this.allowReschedule = allowReschedule;
    }

    @Override
    public void run() {
        workManager.a.cancelAllWorkByTag(tag);
    }
}
