// Stand-in for io.reactivex.functions.BiFunction under the name is.BiFunction (apply of two values); it extends the real interface.
package is;

public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
