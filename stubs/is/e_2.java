// Stand-in for io.reactivex.functions.Function3 under its short name is.e_2, whose apply method the code names a; used raw (also from Kotlin), so it is typed on Object.
package is;

public interface e_2 extends io.reactivex.functions.Function3<Object, Object, Object, Object> {
    Object a(Object first, Object second, Object third) throws Exception;

    @Override
    default Object apply(Object first, Object second, Object third) throws Exception {
        return a(first, second, third);
    }
}
