// Stand-in for io.reactivex.functions.Predicate under its short name is.g_2, whose test method the code names b; test hands on to b.
package is;

public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean b(T value) throws Exception;

    @Override
    default boolean test(T value) throws Exception {
        return b(value);
    }
}
