// Stand-in for okhttp3.OkHttpClient.Builder under the name du.HttpClientBuilder: interceptors, network interceptors, cache and timeouts, made into a real OkHttpClient.Builder.
package du;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public HttpCache cache;
    /** Timeouts in milliseconds; OkHttp's default is 10 s each, 0 means none. */
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;

    /** A real builder with everything set here. */
    public OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        if (cache != null) {
            builder.cache(cache.cache);
        }
        builder.connectTimeout(java.time.Duration.ofMillis(connectTimeoutMillis));
        builder.readTimeout(java.time.Duration.ofMillis(readTimeoutMillis));
        builder.writeTimeout(java.time.Duration.ofMillis(writeTimeoutMillis));
        return builder;
    }
}
