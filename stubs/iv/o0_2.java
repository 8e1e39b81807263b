// Stand-in for retrofit2.Retrofit.Builder under its short name iv.o0_2: a(baseUrl), fields b (call factory), d (converter factories), e (call adapter factories); b() builds a real Retrofit (iv.p0_2).
package iv;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class o0_2 {
    private String baseUrl;
    /** The HTTP client, normally an OkHttpClient. */
    public Call.Factory b;
    public final List<Converter.Factory> d = new ArrayList<>();
    public final List<CallAdapter.Factory> e = new ArrayList<>();

    /** Sets the base URL; like Retrofit's, it must end in '/'. */
    public o0_2 a(String baseUrl) {
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(baseUrl);
        java.util.List<String> segments = url.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        this.baseUrl = baseUrl;
        return this;
    }

    public p0_2 b() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (b != null) {
            builder.callFactory(b);
        }
        for (Converter.Factory factory : d) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : e) {
            builder.addCallAdapterFactory(factory);
        }
        return new p0_2(builder.build());
    }
}
