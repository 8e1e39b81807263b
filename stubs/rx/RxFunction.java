// Stand-in for io.reactivex.functions.Function under the name rx.RxFunction, used raw (Object to Object).
package rx;

public interface RxFunction extends io.reactivex.functions.Function<Object, Object> {
}
