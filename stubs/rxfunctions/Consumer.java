// Stand-in for io.reactivex.functions.Consumer under the name rxfunctions.Consumer.
package rxfunctions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
