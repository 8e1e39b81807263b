// Stand-in for io.reactivex.functions.BiFunction under the name reactive.BiFunction, with its apply under the short name d; it extends the real interface.
package reactive;

public interface BiFunction extends io.reactivex.functions.BiFunction<Object, Object, Object> {

    Object d(Object first, Object second);

    @Override
    default Object apply(Object first, Object second) {
        return d(first, second);
    }
}
