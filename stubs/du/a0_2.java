// Stand-in for okhttp3.Interceptor under its short name du.a0_2: intercept(z_2) on wrapped requests and responses; it is a real Interceptor for OkHttp.
package du;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface a0_2 extends Interceptor {
    o0_2 intercept(z_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new app.network.interceptor2.f_2(chain)).response;
    }
}
