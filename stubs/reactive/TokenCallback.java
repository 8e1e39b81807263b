// RxJava 2's SingleEmitter under the name reactive.TokenCallback, in the form the push-token task reports: a value, or a failure.
package reactive;

public interface TokenCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
