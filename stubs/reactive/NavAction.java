// Stand-in for io.reactivex.SingleSource under the name reactive.NavAction that the feed wall thread's mapper casts to; ds.NavAction, and so this project's Single type (ds.r), is one.
package reactive;

public interface NavAction<T> extends io.reactivex.SingleSource<T> {
}
