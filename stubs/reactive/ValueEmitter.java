// Stand-in for io.reactivex.SingleEmitter under the name reactive.ValueEmitter.
package reactive;

public interface ValueEmitter<T> extends io.reactivex.SingleEmitter<T> {
}
