// Stand-in for okhttp3.Response under its short name du.o0_2: field g is the status code, y the body, m() says 2xx; wraps the real Response.
package du;

import okhttp3.Response;

public final class o0_2 {
    public final Response response;
    /** HTTP status code. */
    public final int g;
    /** The body, or null. */
    public final s0_2 y;

    public o0_2(Response response) {
        this.response = response;
        this.g = response.code();
        this.y = response.body() == null ? null : new s0_2(response.body());
    }

    /** True for a status code in [200..300). */
    public boolean m() {
        return response.isSuccessful();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
