package app.network.interceptor;

import du.a0_2;
import du.j_2;
import du.n0_2;
import du.o0_2;
import du.v_2;
import du.z_2;

import iu.f_2;

import java.util.concurrent.TimeUnit;

public final class CacheControlInterceptor implements a0_2 {
    @Override
    public final o0_2 intercept(z_2 chain) {
        f_2 realChain = (f_2) chain;
        o0_2 response = realChain.b(realChain.e);
        TimeUnit timeUnit = TimeUnit.DAYS;
        qr.b_2.i(timeUnit, "timeUnit");
        long maxAgeDays = 5;
        long maxAgeSeconds = timeUnit.toSeconds(maxAgeDays);
        // Clamps to Integer.MAX_VALUE so the int cast cannot wrap; five days is 432,000 seconds,
        // well below that limit.
        if (maxAgeSeconds > 2147483647L) {
            maxAgeSeconds = 2147483647L;
        }
        j_2 cacheControl = new j_2(false, false, (int) maxAgeSeconds, -1, false, false, false, -1, -1, false, false, false, null);
        n0_2 newBuilder = new n0_2(response);
        newBuilder.f.g("Pragma");
        newBuilder.f.g("Cache-Control");
        String value = cacheControl.toString();
        v_2 headers = newBuilder.f;
        headers.getClass();
        du.f_2.g("Cache-Control");
        du.f_2.h(value, "Cache-Control");
        headers.g("Cache-Control");
        headers.d("Cache-Control", value);
        return newBuilder.a();
    }
}
