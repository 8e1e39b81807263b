// Stand-in for okhttp3.OkHttpClient under the name du.HttpClient: a real OkHttpClient built from a du.HttpClientBuilder.
package du;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
