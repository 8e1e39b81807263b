/*
 * One observer serves three token-based logins, chosen by kind: 0 for Facebook, 1 for LinkedIn,
 * and any other value for magic link. On success, it logs a "user_logged_in" analytics event with
 * the matching authorization_type when the view model has a view tag, then sets the analytics user
 * id. On error, it wraps the token in the matching GDPR source and passes it to the view model's
 * error handler. The first constructor fixes kind at 0 and takes a NetworkObserverMode; the second
 * takes kind but no mode.
 */
package app.authorize.failure;

import android.os.Bundle;

import analytics.AnalyticsHolder;

import com.google.gson.internal.b_2;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

public final class SocialLoginObserver

        extends ErrorAwareObserver<Boolean> {

    /**
     * Values other than 0 and 1, for example 2 or -1, all take the magic-link branches.
     */
    public final int kind;
    public final AuthorizationViewModel viewModel;
    /**
     * The token is not read on success; it is only wrapped into the GDPR source when an error
     * arrives.
     */
    public final String token;

    public SocialLoginObserver(AuthorizationViewModel viewModel,
                        String token,
                        NetworkErrorLiveData networkErrorLiveData,
                        NetworkErrorLiveData loadingLiveData,
                        NetworkObserverMode networkObserverMode) {
        super(networkErrorLiveData, loadingLiveData, networkObserverMode);
        // This constructor always builds the Facebook variant.
        this.kind = 0;
        this.viewModel = viewModel;
        this.token = token;
    }

    public SocialLoginObserver(AuthorizationViewModel viewModel,
                        String token,
                        NetworkErrorLiveData netLiveData,
                        NetworkErrorLiveData loadingLiveData,
                        int kind) {
        // Uses the two-argument base constructor, so no NetworkObserverMode is passed from here.
        super(netLiveData, loadingLiveData);
        this.kind = kind;
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final void onItem(Boolean item) {
        // All three branches make the same call; the choice by kind is made again inside
        // onLoginSuccess.
        switch (kind) {
            case 0 : onLoginSuccess((Boolean) item); return;
            case 1 : onLoginSuccess((Boolean) item); return;
            default : onLoginSuccess((Boolean) item);
        }
    }

    @Override
    public final void afterError(Throwable error) {

        switch (kind) {
            case 0 :
                GdprSourceType facebookLogin = new GdprSourceType.FacebookLogin(token);
                AuthorizationViewModel.handleAuthorizationError(viewModel, error, facebookLogin);
                return;
            case 1 :
                GdprSourceType.LinkedInLogin liLogin =
                        new GdprSourceType.LinkedInLogin(token);
                AuthorizationViewModel.handleAuthorizationError(viewModel, error, liLogin);
                return;
            default :
                // Only the magic-link path clears isLoginInProgress before delegating; the
                // Facebook and LinkedIn paths do not touch it here.
                viewModel.isLoginInProgress.set(false);
                GdprSourceType.MagicLinkLogin mlLogin =
                        new GdprSourceType.MagicLinkLogin(token);
                AuthorizationViewModel.handleAuthorizationError(viewModel, error, mlLogin);
        }
    }

    /**
     * The branches differ only in the authorization_type string sent: facebook, linked_in or
     * magic_link. Without a view tag, the event is skipped but the user id is still set.
     */
    public final void onLoginSuccess(boolean item) {
        switch (kind) {
            case 0:
                ViewTag viewTag = viewModel.viewTag;

                if (viewTag != null) {
                    b_2 bundleBuilder = new b_2("user_logged_in");
                    bundleBuilder.d("source_view_tag", viewTag.getTag());
                    bundleBuilder.d("authorization_type", "facebook");
                    Bundle bundle = (Bundle) bundleBuilder.d;
                    AnalyticsHolder._firebaseAnalytics.a.b(null, "user_logged_in", bundle, false);
                }

                AuthorizationViewModel.setAnalyticsUserId(viewModel);
                return;
            case 1:
                // Reuses the viewTag local declared in the first case, since all cases of a switch
                // share one scope.
                viewTag = viewModel.viewTag;

                if (viewTag != null) {
                    b_2 bundleBuilder = new b_2("user_logged_in");
                    bundleBuilder.d("source_view_tag", viewTag.getTag());
                    bundleBuilder.d("authorization_type", "linked_in");
                    Bundle bundle = (Bundle) bundleBuilder.d;
                    AnalyticsHolder._firebaseAnalytics.a.b(null, "user_logged_in", bundle, false);
                }

                AuthorizationViewModel.setAnalyticsUserId(viewModel);
                return;
            default:
                viewTag = viewModel.viewTag;

                if (viewTag != null) {
                    b_2 bundleBuilder = new b_2("user_logged_in");
                    bundleBuilder.d("source_view_tag", viewTag.getTag());
                    bundleBuilder.d("authorization_type", "magic_link");
                    Bundle bundle = (Bundle) bundleBuilder.d;
                    AnalyticsHolder._firebaseAnalytics.a.b(null, "user_logged_in", bundle, false);
                }

                AuthorizationViewModel.setAnalyticsUserId(viewModel);
        }
    }

}
