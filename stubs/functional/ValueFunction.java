// Stand-in for RxJava 2's Function under the name functional.ValueFunction (raw, Object to Object).
package functional;

public interface ValueFunction extends io.reactivex.functions.Function<Object, Object> {
}
