// Stand-in for okhttp3.CacheControl under its short name du.j_2: the directives given to the constructor; toString() is the Cache-Control header value.
package du;

/**
 * Keeps only the header text and has a public constructor; OkHttp's CacheControl is made by its
 * Builder or parse and also exposes each directive, as noCache().
 */
public final class j_2 {
    private final String headerValue;

    public j_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
               boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
               boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        if (headerValue != null) {
            this.headerValue = headerValue;
            return;
        }
        StringBuilder b = new StringBuilder();
        if (noCache) b.append("no-cache, ");
        if (noStore) b.append("no-store, ");
        if (maxAgeSeconds != -1) b.append("max-age=").append(maxAgeSeconds).append(", ");
        if (sMaxAgeSeconds != -1) b.append("s-maxage=").append(sMaxAgeSeconds).append(", ");
        if (isPrivate) b.append("private, ");
        if (isPublic) b.append("public, ");
        if (mustRevalidate) b.append("must-revalidate, ");
        if (maxStaleSeconds != -1) b.append("max-stale=").append(maxStaleSeconds).append(", ");
        if (minFreshSeconds != -1) b.append("min-fresh=").append(minFreshSeconds).append(", ");
        if (onlyIfCached) b.append("only-if-cached, ");
        if (noTransform) b.append("no-transform, ");
        if (immutable) b.append("immutable, ");
        if (b.length() == 0) {
            this.headerValue = "";
        } else {
            b.setLength(b.length() - 2);
            this.headerValue = b.toString();
        }
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
