// Stand-in for RxJava's io.reactivex.functions.Consumer under the name functions.ObjectConsumer (accept); it extends the real interface, so instances go straight to RxJava.
package functions;

public interface ObjectConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
