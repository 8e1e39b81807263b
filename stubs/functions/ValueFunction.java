// Stand-in for RxJava's io.reactivex.functions.Function under the name functions.ValueFunction (apply); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface ValueFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
