// Stand-in for io.reactivex.SingleOnSubscribe under the name reactive.ValueSource, whose subscribe takes a reactive.ValueEmitter; Single.create takes it as a SingleOnSubscribe.
package reactive;

public interface ValueSource<T> extends io.reactivex.SingleOnSubscribe<T> {

    void subscribe(ValueEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(io.reactivex.SingleEmitter<T> emitter) throws Exception {
        if (emitter instanceof ValueEmitter) {
            subscribe((ValueEmitter<T>) emitter);
            return;
        }
        subscribe(new ValueEmitter<T>() {
            @Override public void onSuccess(T value) { emitter.onSuccess(value); }
            @Override public void onError(Throwable error) { emitter.onError(error); }
            @Override public void setDisposable(io.reactivex.disposables.Disposable d) { emitter.setDisposable(d); }
            @Override public void setCancellable(io.reactivex.functions.Cancellable c) { emitter.setCancellable(c); }
            @Override public boolean isDisposed() { return emitter.isDisposed(); }
            @Override public boolean tryOnError(Throwable error) { return emitter.tryOnError(error); }
        });
    }
}
