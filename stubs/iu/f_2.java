// Stand-in for okhttp3.internal.http.RealInterceptorChain under its short name iu.f_2: field e is the request, b(request) proceeds; wraps the real chain.
package iu;

import java.io.IOException;

import du.j0_2;
import du.o0_2;
import du.z_2;
import okhttp3.Interceptor;

public class f_2 implements z_2 {
    public final Interceptor.Chain chain;
    /** The request of this chain. */
    public final j0_2 e;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new j0_2(chain.request());
    }

    /** Proceeds with the request; an IOException reaches OkHttp unchanged. */
    public o0_2 b(j0_2 request) {
        try {
            return new o0_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw f_2.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public j0_2 request() {
        return e;
    }

    @Override
    public o0_2 proceed(j0_2 request) {
        return b(request);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
