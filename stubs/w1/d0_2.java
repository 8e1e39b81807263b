// Stand-in for androidx.work.WorkerFactory under its short name d0_2: a(...) is createWorker.
package w1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public abstract class d0_2 extends WorkerFactory {
    /** createWorker: the worker for workerClassName, or null to let the default factory try. */
    public abstract ListenableWorker a(Context appContext, String workerClassName, WorkerParameters workerParameters);

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return a(appContext, workerClassName, workerParameters);
    }
}
