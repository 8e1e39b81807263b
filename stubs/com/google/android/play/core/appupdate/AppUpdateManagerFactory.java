// Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play Core, not served): with no store on this host, the manager reports that no update is available and starts no flow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoStoreAppUpdateManager(context.getPackageName());
    }

    /**
     * Registered listeners are kept but never told of any state, because no download or install
     * ever runs here.
     */
    private static final class NoStoreAppUpdateManager implements AppUpdateManager {
        private final String packageName;
        private final Set<InstallStateUpdatedListener> listeners = new CopyOnWriteArraySet<>();

        NoStoreAppUpdateManager(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            // Version code 0 and both flows marked disallowed, so isUpdateTypeAllowed gives false
            // for this info.
            return Task.forResult(new AppUpdateInfo(packageName, 0, UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    InstallStatus.UNKNOWN, false, false));
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
            return info.isUpdateTypeAllowed(appUpdateType);
        }

        @Override
        public Task<Void> completeUpdate() {
            return Task.forException(new IllegalStateException("No downloaded update to install"));
        }
    }
}
