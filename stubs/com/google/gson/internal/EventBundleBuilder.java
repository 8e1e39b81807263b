// Stand-in for Firebase analytics' ParametersBuilder (firebase-analytics-ktx, not served) under the name com.google.gson.internal.EventBundleBuilder: the event name and the Bundle of its parameters.
package com.google.gson.internal;

import android.os.Bundle;

public final class EventBundleBuilder {
    /** The name of the event these parameters go with. */
    public final String name;
    private final b_2 parameters;

    public EventBundleBuilder(String name) {
        this.name = name;
        this.parameters = new b_2(name);
    }

    /** Adds a whole-number parameter. */
    public void putInt(String key, int value) {
        parameters.d.putInt(key, value);
    }

    /** The parameters, handed to FirebaseAnalytics when the event is logged. */
    public Bundle getBundle() {
        return parameters.d;
    }
}
