// Stand-in for io.reactivex.functions.Function under the name reactive.functions.Consumer2.
package reactive.functions;

public interface Consumer2<T, R> extends io.reactivex.functions.Function<T, R> {
}
