// Stand-in for io.reactivex.functions.Function under its short name is.f_2 (apply); it extends the real interface, so instances go straight to RxJava.
package is;

public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
