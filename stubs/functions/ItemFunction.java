// Stand-in for RxJava's io.reactivex.functions.Function under the name functions.ItemFunction (apply); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface ItemFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
