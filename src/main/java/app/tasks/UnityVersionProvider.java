/*
 * One class serving three unrelated roles chosen by constructor, reusing its three fields in each:
 * a lazily loaded Unity version string read from app resources, a comma separator that appends
 * numbers to a StringBuilder, and a listener queue guarded by a lock object. In the queue role,
 * context is the lock, unityVersion the ArrayDeque and versionLoaded a flag marking a drain in
 * progress.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

import n7.CollectionDiffs;
import ga.ViewInflater;
import o7.Element;
import o7.ElementAppender;
import o7.ElementBuilder;

public final class UnityVersionProvider implements ElementAppender {
    public final Object context;
    public Object unityVersion;
    public boolean versionLoaded;

    public UnityVersionProvider() {
        this.context = new Object();
    }

    public UnityVersionProvider(Context context, Object value, boolean loaded) {
        this.context = context;
        this.unityVersion = value;
        this.versionLoaded = loaded;
    }

    public final String getUnityVersion() {
        // The lookup runs once; a missing resource caches null, so later calls return null without
        // looking again.
        if (!this.versionLoaded) {
            Context context = (Context) this.context;
            int resId = CollectionDiffs.getResourceIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
            String str = null;
            if (resId != 0) {
                String string = context.getResources().getString(resId);
                String message = ViewInflater.concat("Unity Editor version is: ", string);
                // The version is logged only when verbose logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                str = string;
            }
            this.unityVersion = str;
            this.versionLoaded = true;
        }
        String version = (String) this.unityVersion;
        if (version != null) {
            return version;
        }
        return null;
    }

    @Override // o7.ElementAppender
    public final void appendSeparated(Element element, int value) {
        // versionLoaded serves as a first-item flag here, set true by the StringBuilder
        // constructor; appending 3 then 5 gives "3, 5".
        boolean first = this.versionLoaded;
        Object builder = this.context;
        if (first) {
            this.versionLoaded = false;
        } else {
            ((StringBuilder) builder).append(", ");
        }
        ((StringBuilder) builder).append(value);
    }

    public final void enqueue(QueuedListener queuedListener) {
        synchronized (this.context) {
            if (this.unityVersion == null) {
                this.unityVersion = new ArrayDeque();
            }
            ((Queue) this.unityVersion).add(queuedListener);
        }
    }

    public final void drainQueue(Task task) {
        synchronized (this.context) {
            // If a drain is already running, this call returns at once and the running loop polls
            // the newly queued listeners, including any enqueued during the drain.
            if (this.unityVersion == null || this.versionLoaded) {
                return;
            }
            this.versionLoaded = true;
        }
        while (true) {
            QueuedListener queuedListener;
            synchronized (this.context) {
                queuedListener = (QueuedListener) ((Queue) this.unityVersion).poll();
                if (queuedListener == null) {
                    this.versionLoaded = false;
                    return;
                }
            }
            // Each listener runs outside the lock, so a listener may enqueue more without
            // deadlocking.
            queuedListener.onComplete(task);
        }
    }

    public UnityVersionProvider(Context context) {
        this.versionLoaded = false;
        this.context = context;
    }

    public UnityVersionProvider(ElementBuilder elementBuilder, StringBuilder sb) {
        this.unityVersion = elementBuilder;
        this.context = sb;
        this.versionLoaded = true;
    }
}
