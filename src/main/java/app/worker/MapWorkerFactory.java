/*
 * Builds WorkManager workers from a map whose keys are Class objects and whose values are
 * Providers. For a requested worker class name it loads that class and scans the map for the first
 * key assignable to it. On a match, the Provider yields a
 * LoadRemainingEventComponentsWorkerFactory whose fields go into a new
 * LoadRemainingEventComponentsWorker. With no match, it reflectively calls the named class's
 * (Context, WorkerParameters) constructor. Any throwable, checked ones included, leaves unwrapped.
 */
package app.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker;

import java.util.Iterator;
import java.util.Map;

import qr.b_2;

import w1.d0_2;

import workerfactory.LoadRemainingEventComponentsWorkerFactory;

public final class MapWorkerFactory extends d0_2 {
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown with its own type; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) th;
    }

    /**
     * Keys are read as Class and values as Provider; when several keys match, the map's iteration
     * order decides which entry wins.
     */
    public final Map workerFactories;

    public MapWorkerFactory(Map map) {
        super();
        b_2.i(map, "workerFactories");
        this.workerFactories = map;
    }

    @Override
    public final ListenableWorker a(Context context, String workerClassName, WorkerParameters workerParameters) {
        Object candidate;
        try {
            b_2.i(context, "appContext");
            b_2.i(workerClassName, "workerClassName");
            b_2.i(workerParameters, "workerParameters");
            Iterator it = this.workerFactories.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                // Class.forName runs once per entry, and an unknown name throws
                // ClassNotFoundException; a key matches when it is the named class or a subtype of
                // it.
                if (Class.forName(workerClassName).isAssignableFrom((Class) ((Map.Entry) candidate).getKey())) {
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) candidate;
            if (entry != null) {
                // Every matching entry's Provider must return a
                // LoadRemainingEventComponentsWorkerFactory, otherwise this cast throws
                // ClassCastException.
                LoadRemainingEventComponentsWorkerFactory factory = (LoadRemainingEventComponentsWorkerFactory) ((Provider) entry.getValue()).get();
                return new LoadRemainingEventComponentsWorker(factory.application, factory.analytics, factory.repository, factory.notificationManager, factory.preferences, factory.globalAppConfiguration, context, workerParameters);
            }
            // Needs a constructor taking exactly (Context, WorkerParameters); without one,
            // NoSuchMethodException reaches the catch below.
            return (ListenableWorker) Class.forName(workerClassName).asSubclass(ListenableWorker.class).getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
