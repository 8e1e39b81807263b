/*
 * Runs one of two steps of a client connection for a ConnectionController, chosen by kind. With
 * kind 0 the payload is a map from each pending ApiClientRequest to its callback. Each request is
 * prepared and its availability is checked through a CameraSourceBuilder. A failed check is posted
 * to the host as a ResultRunnable. Otherwise each request is connected, or, if its own re-check
 * fails, an AdminPanelFragmentModule is posted to the host for it. With any other kind the payload
 * is a list of requests: the scopes from the client settings are stored on the host's shared
 * ConnectionStatus and then bound, with the controller's account accessor, into every request.
 */
package connection.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.ApiClientRequest;
import availability.CameraSourceBuilder;
import casting.CastHelper;
import common.ClientSettings;
import common.ConnectionResultCallback;
import runner.ClientTask;

/**
 * Either checks service availability and connects the pending clients, or hands the account accessor
 * and scopes to the given clients.
 */
public final class ConnectTask extends ClientTask {
    /**
     * 0 selects the connect path; every other value selects the binding path in the default
     * branch.
     */
    public final int kind;
    public final ConnectionController client;
    public final Object payload;

    public ConnectTask(ConnectionController client, final Object payload, int code) {
        super(client);
        this.kind = code;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (kind) {
            default: {
                ApiClientHost connectionHost = client.host;
                ConnectionStatus connectionStatus = connectionHost.status;

                ClientSettings settings = client.settings;
                // Copies settings.b into a fresh set, so the stored scopes are not the settings'
                // own set; null settings give an empty set.
                Set scopes = settings == null ? Collections.emptySet() : new HashSet(settings.b);

                if (settings != null) {
                    Map apis = settings.d;

                    // check availability of requested apis
                    for (m4.e_2 key : (Set<m4.e_2>) apis.keySet()) {
                        if (connectionHost.clients.containsKey(key.b)) {

                        } else {
                            CastHelper.checkCast(apis.get(key));
                            throw null;
                        }
                    }
                }

                // Stored before the loop because each request below reads the scopes back from the
                // shared status, not from the local set.
                connectionStatus.scopes = scopes;

                // Bind the account accessor and scopes to each client.
                List list = ((ArrayList) payload);
                // On this path the payload must be an ArrayList of ApiClientRequest; any other
                // type fails the cast.
                int i = 0;
                while (i < list.size()) {
                    ApiClientRequest request = (ApiClientRequest) list.get(i);
                    request.bindAccountAccessor(client.accountAccessor, connectionStatus.scopes);
                    i++;
                }
            }
            break;

            case 0: {
                // map holding prepared request and its callback bridge
                Map map = (Map) payload;

                // pre-flight check for service availability
                CameraSourceBuilder registry = new CameraSourceBuilder(this.client.activityContext);

                ArrayList managed = new ArrayList();

                ArrayList unmanaged = new ArrayList();

                Set requests = map.keySet(); // The set of requests pending for execution
                Iterator requestsIterator = requests.iterator();
                while (requestsIterator.hasNext()) {
                    ApiClientRequest request = (ApiClientRequest) requestsIterator.next();
                    request.prepare();
                    ServiceBindingCallback callback = (ServiceBindingCallback) map.get(request);
                    // Requests whose callback has autoManage false go into managed, the rest into
                    // unmanaged; which list is empty decides the availability rule applied below.
                    if (callback.autoManage ^ true) {
                        managed.add(request);
                    } else {
                        unmanaged.add(request);
                    }
                }

                Context ctx = this.client.context;

                // Stays -1 when the map has no requests, so the check below then posts a
                // ConnectionResult with code -1.
                int availCode = -1;

                // With no managed requests, one available unmanaged request is enough: for codes 3
                // then 0 the loop stops at 0 and the connect goes ahead. With managed requests,
                // every one must be available and unmanaged ones are not checked: for codes 0 then
                // 2 the loop stops at 2 and 2 is reported.
                if (managed.isEmpty()) {
                    for (int i = 0, size = unmanaged.size(); i < size; i++) {
                        ApiClientRequest request = (ApiClientRequest) unmanaged.get(i);
                        availCode = registry.checkAvailable(ctx, request);
                        if (availCode == 0) {
                            // Stop at the first available service.
                            break;
                        }
                    }
                } else {
                    for (int i = 0, size = managed.size(); i < size; i++) {
                        ApiClientRequest request = (ApiClientRequest) managed.get(i);
                        availCode = registry.checkAvailable(ctx, request);
                        if (availCode != 0) {
                            // Stop at the first unavailable service.
                            break;
                        }
                    }
                }

                ApiClientHost handler = this.client.host;
                // The failure is posted to the host rather than reported here, and the task
                // returns before any sign-in or connect call.
                if (availCode != 0) {
                    // Report the failed availability check.
                    ConnectionResult connectionResult = new ConnectionResult(availCode, null);
                    handler.post(new ResultRunnable(this, this.client, connectionResult));
                    return;
                }

                if (this.client.signInRequired) {
                    s5.c_2 signInClient = this.client.signInClient;
                    if (signInClient != null) {
                        signInClient.b();
                    }
                }

                // Connect each request whose service is available.
                Set set = map.keySet();
                Iterator pendingIterator = set.iterator();
                while (pendingIterator.hasNext()) {
                    ApiClientRequest request = (ApiClientRequest) pendingIterator.next();
                    ConnectionResultCallback callback = (ConnectionResultCallback) map.get(request);

                    // Each request is prepared and checked again one by one. A request that is
                    // unavailable now gets a posted failure for its own callback, while the others
                    // still connect.
                    request.prepare();
                    if (registry.checkAvailable(ctx, request) != 0) {
                        handler.post(new AdminPanelFragmentModule(this.client, callback));
                    } else {
                        request.connect(callback);
                    }
                }
            }
        }
    }
}
