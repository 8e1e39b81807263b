package resources;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Gives view models what they need of the app's Context without holding an Activity: strings
 * from the resources, and whether the device is offline right now (in which case the locally
 * stored event data has to do, see MainViewModel.prepareEvent).
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /** True while the device has no usable network connection (so offline data is allowed). */
    public Boolean getValue() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return Boolean.TRUE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return !(info != null && info.isConnected());
    }
}
