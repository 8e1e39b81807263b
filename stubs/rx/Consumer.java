// Stand-in for io.reactivex.functions.Consumer under the name rx.Consumer, used raw (on Object).
package rx;

public interface Consumer extends io.reactivex.functions.Consumer<Object> {
}
