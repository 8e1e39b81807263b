// Stand-in for io.reactivex.functions.Function under the name is.Consumer2 (apply); it extends the real interface.
package is;

public interface Consumer2<T, R> extends io.reactivex.functions.Function<T, R> {
}
