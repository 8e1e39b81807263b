// OkHttp interceptor of the test and run setting: sends the app's calls to outside hosts (Google's geocoding) to the event backend stand-in, which answers them from its own data.
package eventbackend;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ExternalHostsInterceptor implements Interceptor {

    /** The outside hosts the app calls by absolute URL. */
    public static final Set<String> HOSTS = new HashSet<>(Arrays.asList("maps.googleapis.com"));

    private final HttpUrl root;

    /** @param rootUrl the backend's root, e.g. {@link EventBackend#rootUrl()} */
    public ExternalHostsInterceptor(String rootUrl) {
        this.root = HttpUrl.get(rootUrl);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!HOSTS.contains(url.host())) {
            return chain.proceed(request);
        }
        HttpUrl redirected = url.newBuilder().scheme(root.scheme()).host(root.host()).port(root.port()).build();
        return chain.proceed(request.newBuilder().url(redirected).build());
    }
}
