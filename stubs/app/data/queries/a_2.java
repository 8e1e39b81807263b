// Stand-in for androidx.loader.content.ModernAsyncTask under its short name a_2: the flags, the work and postResult that QueryTask kind 0 calls.
package app.data.queries;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class a_2 {
    /** The background work. */
    public interface Work {
        Object d();
    }

    /** mCancelled */
    public final AtomicBoolean g = new AtomicBoolean();
    /** mTaskInvoked */
    public final AtomicBoolean r = new AtomicBoolean();
    /** the work that doInBackground runs */
    public Work y;

    /** postResult */
    public abstract void a(Object result);
}
