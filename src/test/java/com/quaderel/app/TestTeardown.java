package com.quaderel.app;

import android.app.Activity;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.work.impl.WorkManagerImpl;

import com.quaderel.data.database.RoomDB;
import com.squareup.picasso.Picasso;

import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// A screen test leaves the JVM as it found it (all classes share one JVM, in an order that differs by machine): what
// the app started goes in the order that lets its own pending work end first.
public final class TestTeardown {

    private TestTeardown() {
    }

    /**
     * Lets the main looper's pending work end, stops and destroys every activity the test started (their receivers and
     * their view models' subscriptions go with them), waits for the app's background work (RxJava's IO threads and the
     * shared IO threads that run Room's queries and disposals) to end, then closes the app's database, stops the image
     * loader and forgets the WorkManager. What the screens would still post to the main looper goes with the looper's
     * reset.
     */
    public static void closeApp() throws Exception {
        try {
            ShadowLooper.idleMainLooper();
            for (Stage stage : Stage.values()) {
                for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(activity), "controller");
                    if (controller != null) {
                        controller.close();
                    }
                }
            }
            for (int round = 0; round < 2; round++) {
                awaitRxIo();
                drainIoThreads();
            }
        } finally {
            RoomDB db = RoomDB.Companion.getInstance();
            if (db != null) {
                db.close();
                RoomDB.Companion.setInstance(null);
            }
            Picasso picasso = ReflectionHelpers.getStaticField(Picasso.class, "singleton");
            ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
            if (picasso != null) {
                picasso.shutdown();
            }
            // The WorkManager the app started (the Application's configuration) is not the one a later test initializes.
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            WorkManagerImpl.setDelegate(null);
        }
    }

    /** Waits until no thread of RxJava's IO scheduler runs a task (the app's calls to the backend and what it stores). */
    private static void awaitRxIo() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> thread
                .getKey().getName().startsWith("RxCachedThreadScheduler") && java.util.Arrays.stream(thread.getValue())
                .anyMatch(frame -> frame.getClassName().startsWith("io.reactivex.internal.schedulers.Scheduled")))) {
            Thread.sleep(10);
        }
    }

    /** Waits until each of the IO pool's threads has ended the work queued before (they all meet at one barrier). */
    private static void drainIoThreads() throws Exception {
        Object executor = ReflectionHelpers.getField(ArchTaskExecutor.getInstance(), "mDefaultTaskExecutor");
        ThreadPoolExecutor pool = ReflectionHelpers.getField(executor, "mDiskIO");
        int threads = pool.getMaximumPoolSize();
        CyclicBarrier barrier = new CyclicBarrier(threads + 1);
        for (int i = 0; i < threads; i++) {
            pool.execute(() -> {
                try {
                    barrier.await(10, TimeUnit.SECONDS);
                } catch (Exception e) {
                    barrier.reset();
                }
            });
        }
        barrier.await(10, TimeUnit.SECONDS);
    }
}
