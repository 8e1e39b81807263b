// Stand-in for Firebase analytics' ParametersBuilder (firebase-analytics-ktx, not served) under the short name com.google.gson.internal.b_2: the event name and the Bundle d of its parameters.
package com.google.gson.internal;

import android.os.Bundle;

public final class b_2 {
    /** The name of the event these parameters go with. */
    public final String name;

    /** The parameters, handed to FirebaseAnalytics when the event is logged. */
    public final Bundle d = new Bundle();

    public b_2(String name) {
        this.name = name;
    }

    /** param(key, value) for a text value. */
    public void d(String key, String value) {
        d.putString(key, value);
    }

    /** param(key, value) for a whole number. */
    public void d(String key, long value) {
        d.putLong(key, value);
    }
}
