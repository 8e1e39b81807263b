// Stand-in for okhttp3.Response.Builder under its short name du.n0_2: built from a response, field f holds its headers (du.v_2), a() builds.
package du;

import okhttp3.Response;

public final class n0_2 {
    public final Response.Builder builder;
    /** The headers of the response being built. */
    public final v_2 f;

    public n0_2(o0_2 response) {
        this.builder = response.response.newBuilder();
        this.f = new v_2(response.response.headers().newBuilder());
    }

    public o0_2 a() {
        builder.headers(f.builder.build());
        return new o0_2(builder.build());
    }
}
