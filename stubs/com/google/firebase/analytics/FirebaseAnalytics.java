// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served): one instance per process; events and user properties go to the in-memory client a (e1_2).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final e1_2 a;

    private FirebaseAnalytics(e1_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new e1_2());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(null, name, params, false);
    }

    /** setUserProperty(name, value); a null value clears the property. */
    public void a(String name, String value) {
        a.setUserProperty(name, value);
    }

    public void setUserProperty(String name, String value) {
        a.setUserProperty(name, value);
    }

    public void setUserId(String id) {
        a.c(new s0_2(a, id, 0));
    }
}
