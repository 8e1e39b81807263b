// Facebook's FacebookSdk settings under the short name r2.SdkSettings: b() is getApplicationId().
package r2;

import com.facebook.FacebookSdk;

public final class SdkSettings {
    private SdkSettings() {
    }

    /** The app's Facebook application id. */
    public static String b() {
        return FacebookSdk.getApplicationId();
    }
}
