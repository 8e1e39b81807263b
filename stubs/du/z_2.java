// Stand-in for okhttp3.Interceptor.Chain under its short name du.z_2: the request in hand and proceed(request); implemented by iu.f_2.
package du;

public interface z_2 {
    j0_2 request();

    o0_2 proceed(j0_2 request);
}
