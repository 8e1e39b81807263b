// Stand-in for io.reactivex.SingleSource under the name reactive.ReactiveSource; this project's Single type (ds.r) is one.
package reactive;

public interface ReactiveSource<T> extends io.reactivex.SingleSource<T> {
}
