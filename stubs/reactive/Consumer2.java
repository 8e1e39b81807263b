// Stand-in for io.reactivex.functions.Function under the name reactive.Consumer2.
package reactive;

public interface Consumer2<T, R> extends io.reactivex.functions.Function<T, R> {
}
