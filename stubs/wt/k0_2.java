// Stand-in for kotlinx.coroutines.Job under its short name wt.k0_2, with b as invokeOnCompletion(onCancelling, invokeImmediately, handler); it extends the real Job.
package wt;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface k0_2 extends Job {

    /** invokeOnCompletion(onCancelling, invokeImmediately, handler): the handle removes the handler again. */
    default z_2 b(boolean onCancelling, boolean invokeImmediately, n0_2 handler) {
        DisposableHandle handle = invokeOnCompletion(onCancelling, invokeImmediately, handler);
        return handle::dispose;
    }
}
