package connection.internal;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;

import common.ConnectionResultCallback;

/**
 * Receives the result of a service binding and reports failures to the connection controller.
 */
public final class ServiceBindingCallback implements ConnectionResultCallback {

    /**
     * Reference to the client.
     */
    public final WeakReference<ConnectionController> clientRef;

    /**
     * The API for which the service is bound.
     */
    public final m4.e_2 apiKey;

    /**
     * When true, a failed binding is passed to the controller as auto-managed; ConnectTask puts
     * such requests in the list checked second.
     */
    public final boolean autoManage;

    /**
     * The controller is held weakly, so this callback does not keep a discarded controller alive.
     */
    public ServiceBindingCallback(ConnectionController client, m4.e_2 api, boolean autoManage) {
        clientRef = new WeakReference<>(client);
        this.apiKey = api;
        this.autoManage = autoManage;
    }

    /**
     * Report the result of binding a service for a client.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        ConnectionController client = clientRef.get();
        // If the controller has been collected, the result is dropped with no report.
        if (client == null) {
            return;
        }

        // Ensure this is all running on the correct thread.
        a3.d_2.o(
                "onReportServiceBinding must be called on the GoogleApiClient handler thread",
                Looper.myLooper() == client.host.status.looper);

        // Every state check and transition below happens under the controller's lock, so it cannot
        // interleave with another callback.
        client.lock.lock();
        try {
            // A result that arrives after the controller has left this connection attempt is
            // ignored.
            if (!client.isCurrent(0)) {
                return;
            }

            // Only a failed result is recorded; a success still goes on to the readiness check.
            if (!connectionResult.c()) {
                client.onApiFailure(connectionResult, apiKey, autoManage);
            }

            // Finishing is attempted after every result, so the last binding to report, whether it
            // succeeded or failed, completes the connect.
            if (client.isReadyToFinish()) {
                client.finishConnect();
            }
        } finally {
            client.lock.unlock();
        }
    }
}
