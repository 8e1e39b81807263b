// Stand-in for Crashlytics' CrashlyticsController (short name a_2): the members that QueryTask kind 3 reads.
package com.google.firebase.crashlytics.internal.common;

import app.facebook.k0_2;
import java.io.File;

public class a_2 {
    /** The files store. */
    public static class Files {
        public File b() {
            return null;
        }
    }

    /** A holder of one object. */
    public static class Holder {
        public Object d;
    }

    /** A task completion source. */
    public static class Source {
        public void d(Object result) {
        }
    }

    /** The background worker. */
    public static class Worker {
        public java.util.concurrent.Executor a;
    }

    /** the crash report files filter */
    public static k0_2 r;

    public Files f;
    public Holder m;
    public Source q;
    public n7.n_2 b;
    public Worker d;
}
