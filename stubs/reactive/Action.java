// Stand-in for io.reactivex.functions.BiPredicate under the name reactive.Action, whose test method the code calls b.
package reactive;

public interface Action<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
    boolean b(T1 first, T2 second);

    @Override
    default boolean test(T1 first, T2 second) {
        return b(first, second);
    }
}
