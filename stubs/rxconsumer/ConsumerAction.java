// Stand-in for io.reactivex.functions.Consumer under the name rxconsumer.ConsumerAction (the type the code gives RxJava's shared consumers in io.reactivex.internal.functions.a_2); used raw, so typed on Object.
package rxconsumer;

public interface ConsumerAction extends io.reactivex.functions.Consumer<Object> {
}
