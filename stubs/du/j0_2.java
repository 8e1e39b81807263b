// Stand-in for okhttp3.Request under its short name du.j0_2: fields a (url), b (method), c (headers), d (body); a(name) reads a header. Wraps the real Request.
package du;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class j0_2 {
    public final Request request;
    public final y_2 a;
    public final String b;
    public final Headers c;
    public final RequestBody d;

    public j0_2(Request request) {
        this.request = request;
        this.a = new y_2(request.url());
        this.b = request.method();
        this.c = request.headers();
        this.d = request.body();
    }

    /** The last value of the named header, or null. */
    public String a(String name) {
        return request.header(name);
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
