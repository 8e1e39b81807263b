package observers;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The main screen's observer of a request whose result the chain has already acted on (sign-out:
 * its last step posts the logout): it shows and hides the loading screen and reports a failure to
 * the network error live data in the given mode; the result itself needs nothing more. The kind
 * tells the call site apart (17: sign-out).
 */
public final class NetworkResultObserver extends ErrorAwareObserver<Object> {

    public final int kind;

    public NetworkResultObserver(NetworkErrorLiveData networkLiveData, NetworkErrorLiveData loadingLiveData,
                                 NetworkObserverMode mode, int kind) {
        super(networkLiveData, loadingLiveData, mode);
        this.kind = kind;
    }

    @Override
    public void onItem(Object item) {
    }
}
