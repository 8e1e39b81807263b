package app.navigation3;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;

import p3.LoginResult;
import r2.ResultCallback;

/**
 * Passes a successful Facebook access token to the authorization view model of either the login or
 * the register screen.
 */
public final class LoginResultCallback implements ResultCallback {
    public final int callbackType;
    public final Fragment fragment;

    public LoginResultCallback(int callbackType, Fragment fragment) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override // r2.ResultCallback
    public final void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.a;
        int type = this.callbackType;
        final Fragment host = this.fragment;
        switch (type) {
            case 0: {
                // Type 0 requires the host to be a LoginFragment; any other type casts to
                // RegisterFragment and throws if the host is something else.
                final LoginFragment loginFragment = (LoginFragment) host;
                int defaultValue = LoginFragment.defaultValue;
                loginFragment.getAuthorizationViewModel().loginWithFacebook(accessToken.r, null);
                return;
            }
            default: {
                RegisterFragment registerFragment = (RegisterFragment) host;
                int initMarker = RegisterFragment.INIT_MARKER;
                ((AuthorizationViewModel) registerFragment.authorizationViewModel.getValue()).loginWithFacebook(accessToken.r, null);
                return;
            }
        }
    }
}
