// Stand-in for okhttp3.internal.http.RealInterceptorChain under the name app.network.interceptor2.f_2: the same chain as iu.f_2.
package app.network.interceptor2;

import okhttp3.Interceptor;

public final class f_2 extends iu.f_2 {
    public f_2(Interceptor.Chain chain) {
        super(chain);
    }
}
