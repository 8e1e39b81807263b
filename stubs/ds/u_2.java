// Stand-in for io.reactivex.SingleOnSubscribe under its short name ds.u_2, whose subscribe method the code names a (taking the emitter as ds.s_2).
package ds;

import io.reactivex.SingleEmitter;

public interface u_2<T> extends io.reactivex.SingleOnSubscribe<T> {
    void a(s_2<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        a(s_2.wrap(emitter));
    }
}
