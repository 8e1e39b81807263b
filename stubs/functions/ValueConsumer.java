// Stand-in for RxJava's io.reactivex.functions.Consumer under the name functions.ValueConsumer (accept); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
