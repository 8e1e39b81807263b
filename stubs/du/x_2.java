// Stand-in for okhttp3.HttpUrl.Builder under its short name du.x_2: g(scheme), d(host), a(segment) adds a path segment, b() builds the URL (a du.y_2); wraps the real builder.
package du;

import okhttp3.HttpUrl;

public final class x_2 {
    public final HttpUrl.Builder builder;

    public x_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public x_2() {
        this(new HttpUrl.Builder());
    }

    /** scheme(scheme). */
    public x_2 g(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    /** host(host). */
    public x_2 d(String host) {
        builder.host(host);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    /** addPathSegment(segment). */
    public x_2 a(String segment) {
        builder.addPathSegment(segment);
        return this;
    }

    /** build(). */
    public y_2 b() {
        return new y_2(builder.build());
    }
}
