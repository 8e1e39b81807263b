// Stand-in for io.reactivex.functions.Predicate under its short name is.g_2, whose test method the code names b; used raw, so it is typed on Object; test hands on to b.
package is;

public interface g_2 extends io.reactivex.functions.Predicate<Object> {
    boolean b(Object value) throws Exception;

    @Override
    default boolean test(Object value) throws Exception {
        return b(value);
    }
}
