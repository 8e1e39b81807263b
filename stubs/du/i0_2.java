// Stand-in for okhttp3.Request.Builder under its short name du.i0_2: b(name, value) sets a header, c(method, body) sets the method, a() builds. Wraps the real builder.
package du;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class i0_2 {
    public final Request.Builder builder;

    public i0_2(j0_2 request) {
        this.builder = request.request.newBuilder();
    }

    /** Sets the header, replacing any value it had. */
    public i0_2 b(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public i0_2 c(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public j0_2 a() {
        return new j0_2(builder.build());
    }
}
