// OkHttp's okhttp3.Request under the name http.HttpRequest: the request and its url (fullUrl), wrapping the real Request.
package http;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;
    public final HttpUrl url;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new HttpUrl(request.url());
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
