/*
 * Applies the outcome of either a failed availability check or a sign-in response to a
 * ConnectionController. Kind 0 comes from a ConnectTask and hands its ConnectionResult to that
 * task's controller. Kind 1 carries a zak and is ignored when the controller is no longer current.
 * If the zak holds a success, the account details are resolved into an AccountAccessor and stored
 * on the controller before the connect finishes. If it holds a failure, the controller either
 * resets sign-in and finishes, or reports the failure.
 */
package connection.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.AccountAccessorStub;

/**
 * Reports either a failed availability check or a sign-in response to the connection controller.
 */
public final class ResultRunnable extends ControllerTask {

    public final int kind;
    public final Object first;
    public final Object second;

    public ResultRunnable(ConnectionController client, ConnectionController thisClient, zak signInResponse) {
        super(client);
        this.kind = 1;
        this.first = thisClient;
        this.second = signInResponse;
    }

    public ResultRunnable(ConnectTask connectTask, ConnectionController client, ConnectionResult connectionResult) {
        super(client);
        this.kind = 0;
        this.first = connectionResult;
        this.second = connectTask;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: first holds the ConnectionResult, and second holds the ConnectTask whose
            // controller resets its state.
            case 0:
                ((ConnectTask)second).client.reportFailureAndResetState((ConnectionResult) first);
                break;
            default:
                {
                    ConnectionController client = (ConnectionController) first;
                    zak response = (zak) second;
                    boolean isSignInClientDisconnectFault = false;

                    // A response for a controller that no longer passes isCurrent(0) is dropped
                    // without any report.
                    if (!client.isCurrent(0)) {
                        return;
                    }

                    ConnectionResult connectionResultSignIn = response.c;
                    if (connectionResultSignIn.c()) {
                        zav accountInfo = response.d;
                        a3.d_2.m(accountInfo);
                        ConnectionResult resolveAccountResponse = accountInfo.d;

                        // Sign-in passed here but the account result in accountInfo.d did not;
                        // that account result, not the sign-in one, is logged with a stack trace
                        // and reported.
                        if (!resolveAccountResponse.c()) {
                            // Account resolution failed despite Sign-In
                            String concat = "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveAccountResponse));
                            Exception exception = new Exception();
                            Log.wtf("GACConnecting", concat, exception);
                            client.reportFailureAndResetState(resolveAccountResponse);
                        } else {
                            // Set before the accessor is resolved and before finishConnect runs.
                            client.resolving = true;

                            // Resolve the account accessor from the returned binder.
                            IBinder iBinder = accountInfo.c;
                            AccountAccessor accountAccessor;
                            // A binder from the same process yields its local AccountAccessor
                            // directly, a remote one is wrapped in an AccountAccessorProxy, and no
                            // binder gives null.
                            if (iBinder == null) {
                                accountAccessor = null;
                            } else {
                                int stubInit = AccountAccessorStub.init;
                                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                accountAccessor = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder);
                            }
                            a3.d_2.m(accountAccessor);
                            client.accountAccessor = accountAccessor;

                            // Store the resolved account details and finish connecting.
                            client.account = accountInfo.g;
                            client.saveDefaultAccount = accountInfo.r;
                            client.finishConnect();
                        }
                    } else {
                        boolean resolving;
                        // resolving is true only when autoResolve is set and b() on the result is
                        // false. isSignInClientDisconnectFault stays false, so every other case
                        // reports the sign-in failure.
                        if (!(client.autoResolve && !connectionResultSignIn.b())) {
                            resolving = isSignInClientDisconnectFault;
                        } else {
                            resolving = true;
                        }

                        // In the resolving case the sign-in state is reset and the connect still
                        // finishes, with no account details stored.
                        if (resolving) {
                            client.resetSignInState();
                            client.finishConnect();
                        } else {
                            client.reportFailureAndResetState(connectionResultSignIn);
                        }
                    }
                    break;
                }
        }
    }
}
