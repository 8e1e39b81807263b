// Stand-in for RxJava 2's Consumer under the name functional.Consumer (raw, Object items).
package functional;

public interface Consumer extends io.reactivex.functions.Consumer<Object> {
}
