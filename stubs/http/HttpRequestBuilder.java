// OkHttp's okhttp3.Request.Builder under the name http.HttpRequestBuilder: a copy of a request with headers set, made by the real builder.
package http;

import okhttp3.Request;

public final class HttpRequestBuilder {
    private final Request.Builder builder;

    public HttpRequestBuilder(HttpRequest request) {
        this.builder = request.request.newBuilder();
    }

    /** Sets the header, replacing any value it had. */
    public HttpRequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
