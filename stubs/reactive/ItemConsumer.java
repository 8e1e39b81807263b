// Stand-in for io.reactivex.functions.Consumer under the name reactive.ItemConsumer (accept); it extends the real interface, so instances go straight to RxJava.
package reactive;

public interface ItemConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
