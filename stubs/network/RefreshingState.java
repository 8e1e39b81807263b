// The token refresh state shared by the REST client's TokenInterceptor (a Dagger module field in the app): one refresh at a time, the others wait on the lock.
package network;

import android.os.ConditionVariable;

import java.util.concurrent.atomic.AtomicBoolean;

public class RefreshingState {
    /** True while one thread refreshes the tokens. */
    public final Object refreshing = new AtomicBoolean(false);
    /** Closed during a refresh; the waiting requests block on it. */
    public final Object refreshLock = new ConditionVariable(true);
    /** The token service (api.TokenRefreshApi), set once the REST client is built. */
    public Object tokenService;
}
