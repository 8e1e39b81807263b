// Stand-in for io.reactivex.SingleSource under the name rx.RxSource; this project's Single type (ds.r) is one.
package rx;

public interface RxSource<T> extends io.reactivex.SingleSource<T> {
}
