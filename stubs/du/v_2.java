// Stand-in for okhttp3.Headers.Builder under its short name du.v_2: g(name) removes all values of a header, d(name, value) adds one.
package du;

import okhttp3.Headers;

public final class v_2 {
    public final Headers.Builder builder;

    public v_2(Headers.Builder builder) {
        this.builder = builder;
    }

    public v_2 g(String name) {
        builder.removeAll(name);
        return this;
    }

    public v_2 d(String name, String value) {
        builder.add(name, value);
        return this;
    }
}
