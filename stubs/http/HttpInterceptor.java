// OkHttp's okhttp3.Interceptor under the name http.HttpInterceptor: intercept(InterceptorChain) on wrapped requests and responses; it is a real Interceptor for OkHttp.
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface HttpInterceptor extends Interceptor {
    HttpResponse intercept(InterceptorChain chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new chain.CallInterceptorChain(chain)).response;
    }
}
