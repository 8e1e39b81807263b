// Stand-in for okhttp3.logging.HttpLoggingInterceptor under its short name qu.b_2: field c is the level, handed on to the real interceptor.
package qu;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();
    /** What is logged: NONE, BASIC, HEADERS or BODY. */
    public volatile HttpLoggingInterceptor.Level c = HttpLoggingInterceptor.Level.NONE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(c);
        return delegate.intercept(chain);
    }
}
