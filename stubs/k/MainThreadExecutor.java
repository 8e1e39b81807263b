// Play services tasks' main-thread executor under the short name the code uses (play-services-tasks, not served): runs each command on the main looper.
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The kind the generated code passes (3: the main thread). */
    public MainThreadExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
