// Stand-in for io.reactivex.functions.Consumer under the name reactive.Consumer.
package reactive;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
