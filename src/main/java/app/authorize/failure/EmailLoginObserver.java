/*
 * Handles the result of an email and password login request for the authorization view model. When
 * an item arrives, it logs a "user_logged_in" analytics event tagged with the view model's view
 * tag and the "email" authorization type, then sets the analytics user id. On failure, it builds
 * an EmailLogin source from the stored credentials and hands it, with the error, to the view
 * model's shared error handler. The error LiveData, the loading LiveData and the mode go straight
 * to ErrorAwareObserver.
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

public final class EmailLoginObserver

        extends ErrorAwareObserver<Boolean> {

    public final AuthorizationViewModel viewModel;
    /**
     * Email and password are kept so afterError can rebuild the EmailLogin source for the error
     * handler.
     */
    public final String email;
    public final String password;

    public EmailLoginObserver(AuthorizationViewModel viewModel,
                       String email,
                       String password,
                       NetworkErrorLiveData networkErrorLiveData,
                       NetworkErrorLiveData loadingLiveData,
                       NetworkObserverMode networkObserverMode) {
        super(networkErrorLiveData, loadingLiveData, networkObserverMode);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onItem(Boolean item) {
        // The Boolean itself is never inspected, so any emitted item is treated as a finished
        // login.
        ViewTag viewTag = viewModel.viewTag;

        // Without a view tag the analytics event is skipped, but the user id below is still set.
        if (viewTag != null) {
            b_2 bundleBuilder = new b_2("user_logged_in");
            bundleBuilder.d("source_view_tag", viewTag.getTag());
            // This value is what separates email logins from the social ones, which send facebook,
            // linked_in or magic_link instead.
            bundleBuilder.d("authorization_type", "email");
            Bundle bundle = (Bundle) bundleBuilder.d;
            AnalyticsHolder._firebaseAnalytics.a.b(null, "user_logged_in", bundle, false);
        }

        AuthorizationViewModel.setAnalyticsUserId(viewModel);
    }

    @Override
    public final void afterError(Throwable error) {
        GdprSourceType emailLogin = new GdprSourceType.EmailLogin(email, password);
        AuthorizationViewModel.handleAuthorizationError(viewModel, error, emailLogin);
    }

}
