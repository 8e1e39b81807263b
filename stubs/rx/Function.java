// Stand-in for io.reactivex.functions.Function under the name rx.Function, used raw (Object to Object).
package rx;

public interface Function extends io.reactivex.functions.Function<Object, Object> {
}
