// Stand-in for the Facebook SDK's FacebookCallback<LoginResult> under the name r2.ResultCallback: success, cancel, error.
package r2;

import p3.LoginResult;

public interface ResultCallback {
    void onSuccess(LoginResult loginResult);

    default void onCancel() {
    }

    default void onError(Exception error) {
    }
}
