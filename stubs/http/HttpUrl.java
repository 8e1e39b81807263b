// OkHttp's okhttp3.HttpUrl under the name http.HttpUrl: fullUrl is the whole URL as text.
package http;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final String fullUrl;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.fullUrl = url.toString();
    }

    @Override
    public String toString() {
        return fullUrl;
    }
}
