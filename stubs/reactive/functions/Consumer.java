// Stand-in for io.reactivex.functions.Consumer under the name reactive.functions.Consumer.
package reactive.functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
