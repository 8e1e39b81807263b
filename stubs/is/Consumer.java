// Stand-in for io.reactivex.functions.Consumer under the name is.Consumer (accept); it extends the real interface.
package is;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
