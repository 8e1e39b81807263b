package resources;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * Whether the device is online, as a LiveData that view models hold for their screens: true while
 * a network connection is up, false without one. The value is read once when made and then kept
 * current by a network callback while anything observes it (MainViewModel reads it when it
 * prepares an event, the QR reader resumes scanning when it changes). Also hands out strings, so
 * view models need no Activity.
 */
public final class ResourceProvider extends LiveData<Boolean> {
    public final Context context;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(isConnected());
        }

        @Override
        public void onLost(Network network) {
            postValue(isConnected());
        }
    };

    public ResourceProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        setValue(isConnected());
    }

    @Override
    protected void onActive() {
        postValue(isConnected());
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        }
    }

    @Override
    protected void onInactive() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(callback);
        }
    }

    /** The last value (getValue under the short name the taxi screen's click handler calls). */
    public final Boolean d() {
        return getValue();
    }

    /** True while the device has a usable network connection. */
    public boolean isConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
