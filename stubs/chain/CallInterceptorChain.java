// OkHttp's okhttp3.internal.http.RealInterceptorChain under the name chain.CallInterceptorChain: the request in hand and proceed(request), over the real chain.
package chain;

import java.io.IOException;
import java.io.UncheckedIOException;

import http.HttpRequest;
import http.HttpResponse;
import http.InterceptorChain;
import okhttp3.Interceptor;

public final class CallInterceptorChain implements InterceptorChain {
    public final Interceptor.Chain chain;
    public final HttpRequest request;

    public CallInterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
    }

    /** Sends the request on; an I/O failure is thrown as it came (unchecked here, as in Kotlin). */
    @Override
    public HttpResponse proceed(HttpRequest request) {
        try {
            return new HttpResponse(chain.proceed(request.request));
        } catch (IOException e) {
            throw CallInterceptorChain.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
