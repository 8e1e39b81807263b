// Stand-in for RxJava's io.reactivex.functions.BiFunction under the name functions.BiFunction (apply of two values); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
