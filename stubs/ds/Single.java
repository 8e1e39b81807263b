// Stand-in for io.reactivex.Single under the name ds.Single: the same Single type as ds.r and reactive.Single.
package ds;

public abstract class Single<T> extends reactive.Single<T> {
}
