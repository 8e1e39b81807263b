// OkHttp's okhttp3.Interceptor.Chain under the name http.InterceptorChain: sends a request on to the next interceptor or the network.
package http;

public interface InterceptorChain {
    HttpResponse proceed(HttpRequest request);
}
