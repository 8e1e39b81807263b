// Stand-in for io.reactivex.functions.BiPredicate under the name reactive.BiPredicate, with its test under the short name b; it extends the real interface.
package reactive;

public interface BiPredicate extends io.reactivex.functions.BiPredicate<Object, Object> {

    boolean b(Object first, Object second);

    @Override
    default boolean test(Object first, Object second) {
        return b(first, second);
    }
}
