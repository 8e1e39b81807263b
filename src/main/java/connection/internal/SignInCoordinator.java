/*
 * Bridges the sign-in client's connection callbacks and its sign-in response to the connection
 * flow. Connection events go to signInClient or failureHandler. Sign-in responses are posted to
 * the given handler so they are handled on its thread.
 */
package connection.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import app.data.queries.ClientHandler;
import app.dispatch.DispatchRunnable;
import clientbuilder.ClientBuilder;
import common.ClientSettings;
import signin.SignInClientFactory;
import signincallbacks.SignInCallbacksStub;

public final class SignInCoordinator extends SignInCallbacksStub implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ClientBuilder DEFAULT_CLIENT_FACTORY = SignInClientFactory.CLIENT_BUILDER;

    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final Set scopes;
    public final ClientBuilder clientFactory;
    /**
     * The constructor sets neither signInClient nor failureHandler; both must be assigned before
     * the matching callbacks arrive.
     */
    public s5.c_2 signInClient;
    public ConnectionFailureHandler failureHandler;

    public SignInCoordinator(Context context, ClientHandler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // Keeps settings.b itself rather than a copy, and settings must not be null.
        this.scopes = settings.b;
        this.clientFactory = DEFAULT_CLIENT_FACTORY;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        signInClient.n(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspended connection is not retried here; the sign-in client is disconnected.
        signInClient.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        failureHandler.handleFailure(connectionResult);
    }

    @Override
    public final void onSignInResponse(zak response) {
        // Deliver the response on the handler's thread.
        DispatchRunnable delivery = new DispatchRunnable(16, this, response);
        handler.post(delivery);
    }
}
