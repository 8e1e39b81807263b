// Stand-in for RxJava's io.reactivex.functions.Function under the name functions.Function (apply); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
