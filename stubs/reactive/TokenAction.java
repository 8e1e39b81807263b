// RxJava 2's SingleOnSubscribe under the name reactive.TokenAction: execute runs at subscription and reports through a TokenCallback (the single's emitter).
package reactive;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface TokenAction extends SingleOnSubscribe<Object> {

    void execute(TokenCallback listener);

    @Override
    default void subscribe(final SingleEmitter<Object> emitter) {
        execute(new TokenCallback() {
            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onFailure(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
