// Stand-in for okhttp3.OkHttpClient.Builder under its short name du.f0_2: fields s and t are the connect and read timeouts in milliseconds (see du.HttpClientBuilder).
package du;

import okhttp3.OkHttpClient;

public final class f0_2 extends HttpClientBuilder {
    /** Connect timeout, milliseconds. */
    public int s = 10_000;
    /** Read timeout, milliseconds. */
    public int t = 10_000;

    @Override
    public OkHttpClient.Builder toOkHttp() {
        connectTimeoutMillis = s;
        readTimeoutMillis = t;
        return super.toOkHttp();
    }
}
