/*
 * Keeps one process-wide client for a custom tabs service. When the service connects, it asks the
 * service to warm up, stores the new client in the static field, and then calls
 * SessionPreparer.prepareSession.
 */
package app.login;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.activity.result.c_2;

import app.auth.instanceid.BrowserSession;
import kotlin.jvm.internal.Intrinsics;
import app.tabs.TabsServiceConnection;
import app.tabsservice.TabsService;
import app.tabsservice.TabsServiceProxy;
import app.tabsession.SessionPreparer;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsConnection extends TabsServiceConnection {
    /**
     * Static, so every instance shares one lock, one client and one session.
     */
    public static final ReentrantLock connectionLock = new ReentrantLock();
    public static c_2 client;
    public static BrowserSession session;

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, c_2 newClient) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        // A RemoteException from warmup is ignored, so the client is still stored and the session
        // still prepared.
        try {
            ((TabsServiceProxy) (TabsService) newClient.c).warmup();
        } catch (RemoteException unused) {
        }
        client = newClient;
        // Runs only after client has been set to the new value.
        SessionPreparer.prepareSession();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
