// Stand-in for okhttp3.HttpUrl under its short name du.y_2: field i is the whole URL, b() the encoded path; wraps the real HttpUrl.
package du;

import okhttp3.HttpUrl;

public final class y_2 {
    public final HttpUrl url;
    /** The whole URL as a string. */
    public final String i;

    public y_2(HttpUrl url) {
        this.url = url;
        this.i = url.toString();
    }

    /** The encoded path, e.g. "/api/events/42/components". */
    public String b() {
        return url.encodedPath();
    }

    @Override
    public String toString() {
        return i;
    }
}
