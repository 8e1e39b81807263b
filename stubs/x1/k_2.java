// Stand-in for androidx.work.impl.WorkManagerImpl under its short name x1.k_2: Q(context) the instance, N(tag) cancels by tag, g its task executor.
package x1;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

public final class k_2 {
    /** The library's work manager. */
    public final WorkManager a;
    /** The work manager's task executor (getWorkTaskExecutor). */
    public final TaskExecutor g;

    private k_2(WorkManager workManager) {
        this.a = workManager;
        this.g = new TaskExecutor(workManager);
    }

    /** WorkManager.getInstance; initialises the work manager with the default configuration when the app has not. */
    public static k_2 Q(Context context) {
        WorkManager workManager;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
            workManager = WorkManager.getInstance(context);
        }
        return new k_2(workManager);
    }

    /** cancelAllWorkByTag */
    public void N(String tag) {
        a.cancelAllWorkByTag(tag);
    }

    /** The task executor under its short name: s runs a task on the background thread. */
    public static final class TaskExecutor {
        private final WorkManager workManager;

        TaskExecutor(WorkManager workManager) {
            this.workManager = workManager;
        }

        /** executeOnBackgroundThread */
        public void s(Runnable runnable) {
            if (workManager instanceof WorkManagerImpl) {
                ((WorkManagerImpl) workManager).getWorkTaskExecutor().executeOnBackgroundThread(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
