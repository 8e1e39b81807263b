// Stand-in for io.reactivex.Single under the name reactive.Single: the same Single type as ds.r, whose members it has.
package reactive;

public abstract class Single<T> extends ds.r<T> {

    /** Single.just, returning this project's Single type. */
    public static <T> io.reactivex.internal.operators.single.a_2<T> just(T value) {
        return new io.reactivex.internal.operators.single.a_2<>(value, 1);
    }
}
