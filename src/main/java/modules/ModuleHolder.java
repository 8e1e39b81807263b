package modules;

import du.x_2;
import okhttp3.HttpUrl;

/**
 * Module object of the app's wiring, also holding shared helpers; here the builder of the app's
 * deep links (https://eventapp.example/app/...), to which the caller adds the path.
 */
public final class ModuleHolder {

    public static x_2 newUrlBuilder() {
        return new x_2(new HttpUrl.Builder().scheme("https").host("eventapp.example").addPathSegment("app"));
    }
}
