// Retrofit's retrofit2.Response under the name rest.ActionResponse (Java callers): response is the raw OkHttp response, body the parsed body or null.
package rest;

public final class ActionResponse {
    public final okhttp3.Response response;
    public final Object body;

    public ActionResponse(retrofit2.Response<?> response) {
        this.response = response.raw();
        this.body = response.body();
    }
}
