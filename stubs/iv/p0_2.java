// Stand-in for retrofit2.Retrofit under its short name iv.p0_2: b(service) creates the service interface (Retrofit.create) on the real Retrofit it wraps.
package iv;

import retrofit2.Retrofit;

public final class p0_2 {
    public final Retrofit retrofit;

    public p0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
