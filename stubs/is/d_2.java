// Stand-in for io.reactivex.functions.Consumer under its short name is.d_2 (accept); it extends the real interface, so instances go straight to RxJava.
package is;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}
