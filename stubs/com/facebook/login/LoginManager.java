// Stand-in for the Facebook SDK's LoginManager (facebook-common is not served): registers the login callback on a CallbackManager; a login result carries the token as the "access_token" extra.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;

import p3.LoginResult;
import r2.ResultCallback;

public final class LoginManager {
    /** The request code of the login screen's result (the SDK's Login request code). */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final ResultCallback callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new IllegalStateException("Facebook login failed"));
            }
            return true;
        });
    }

    /** Signing out: no session is kept by this stand-in. */
    public void logOut() {
    }
}
