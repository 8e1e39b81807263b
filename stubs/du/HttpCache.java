// Stand-in for okhttp3.Cache under the name du.HttpCache: a disk cache of HTTP responses (directory, max size in bytes) handing on to the real Cache.
package du;

import java.io.File;

import okhttp3.Cache;

public final class HttpCache {
    public final Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
