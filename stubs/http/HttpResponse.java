// OkHttp's okhttp3.Response under the name http.HttpResponse, wrapping the real Response.
package http;

import okhttp3.Response;

public final class HttpResponse {
    public final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
