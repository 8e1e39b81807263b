/*
 * Receives the outcome of a Facebook sign-in for either the login screen or the register screen.
 * On success, the access token's string goes to the host fragment's authorization view model.
 * Cancellation and errors change nothing.
 */
package app.navigation3;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;

import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class LoginResultCallback implements FacebookCallback<LoginResult> {
    /**
     * A value of 0 means the host is a LoginFragment. Any other value means it is a
     * RegisterFragment.
     */
    public final int callbackType;
    public final Fragment fragment;

    public LoginResultCallback(int callbackType, Fragment fragment) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    /** The register screen's callback (type 1). */
    public LoginResultCallback(Fragment fragment) {
        this(1, fragment);
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // Both branches use only the token string taken from this access token.
        AccessToken accessToken = loginResult.getAccessToken();
        int type = this.callbackType;
        final Fragment host = this.fragment;
        switch (type) {
            case 0: {
                // The cast throws ClassCastException if the callbackType does not match the kind
                // of fragment that was passed in.
                final LoginFragment loginFragment = (LoginFragment) host;
                int defaultValue = LoginFragment.defaultValue;
                // The token is passed to the view model with null as the second argument.
                loginFragment.getAuthorizationViewModel().loginWithFacebook(accessToken.getToken(), null);
                return;
            }
            default: {
                RegisterFragment registerFragment = (RegisterFragment) host;
                int initMarker = RegisterFragment.INIT_MARKER;
                // The register screen's view model receives the token in the same way as the login
                // screen's.
                registerFragment.getAuthorizationViewModel().loginWithFacebook(accessToken.getToken(), null);
                return;
            }
        }
    }

    /** A cancelled Facebook sign-in leaves the screen as it is. */
    @Override
    public final void onCancel() {
    }

    /** A failed Facebook sign-in leaves the screen as it is. */
    @Override
    public final void onError(FacebookException error) {
    }
}
