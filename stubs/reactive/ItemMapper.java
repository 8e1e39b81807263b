// Stand-in for io.reactivex.functions.Function under the name reactive.ItemMapper (apply); it extends the real interface, so instances go straight to RxJava.
package reactive;

public interface ItemMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
