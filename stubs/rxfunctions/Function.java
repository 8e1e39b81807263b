// Stand-in for io.reactivex.functions.Function under the name rxfunctions.Function.
package rxfunctions;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
