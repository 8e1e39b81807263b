/*
 * Implements the breadcrumb handler without registering anything: the listener is ignored, and a
 * failure message is logged only when the FirebaseCrashlytics tag allows debug (level 3) logging.
 */
package app.crashlytics.breadcrumb;

import android.util.Log;

import breadcrumbs.BreadcrumbListener;

public final class BreadcrumbLogger implements BreadcrumbHandler {
    @Override
    public final void registerHandler(BreadcrumbListener listener) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
