// Stand-in for RxJava 2's BiFunction under the name functional.Consumer2, whose two-argument method the code names comparePasswords.
package functional;

public interface Consumer2 extends io.reactivex.functions.BiFunction<Object, Object, Object> {

    Object comparePasswords(Object t1, Object t2);

    @Override
    default Object apply(Object t1, Object t2) {
        return comparePasswords(t1, t2);
    }
}
