// Stand-in for okhttp3.ResponseBody under its short name du.s0_2: source(), contentType() and close() of the real body it wraps.
package du;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class s0_2 {
    public final ResponseBody body;

    public s0_2(ResponseBody body) {
        this.body = body;
    }

    public BufferedSource source() {
        return body.source();
    }

    public MediaType contentType() {
        return body.contentType();
    }

    public void close() {
        body.close();
    }
}
