// Stand-in for io.reactivex.functions.Consumer under the name rx.RxConsumer, used raw.
package rx;

public interface RxConsumer extends io.reactivex.functions.Consumer<Object> {
}
