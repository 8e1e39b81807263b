// Stand-in for okhttp3.OkHttpClient under its short name du.g0_2: a real OkHttpClient built from a du.f0_2 builder.
package du;

public final class g0_2 extends HttpClient {
    public g0_2(f0_2 builder) {
        super(builder);
    }
}
