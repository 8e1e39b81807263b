// Stand-in for Firebase Analytics' measurement client (zzee) under its short name e1_2: keeps the user id, user properties and logged events in memory; no network.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e1_2 {
    private static final String TAG = "FA";

    public volatile String userId;
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    /** Runs a measurement task; the stand-in runs it at once on the calling thread. */
    public void c(Runnable task) {
        task.run();
    }

    /** Logs an event (origin null means the app). */
    public void b(String origin, String name, Bundle params, boolean fromApp) {
        loggedEvents.add(name);
        Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    /** Sets (or with a null value clears) a user property. */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
