// Stand-in for io.reactivex.SingleEmitter under its short name ds.s_2: b is onSuccess, a is onError; wrap hands a real emitter on under this name.
package ds;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface s_2<T> extends SingleEmitter<T> {

    /** onSuccess(value). */
    default void b(T value) {
        onSuccess(value);
    }

    /** onError(error). */
    default void a(Throwable error) {
        onError(error);
    }

    static <T> s_2<T> wrap(SingleEmitter<T> emitter) {
        if (emitter instanceof s_2) return (s_2<T>) emitter;
        return new s_2<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return emitter.tryOnError(t);
            }
        };
    }
}
