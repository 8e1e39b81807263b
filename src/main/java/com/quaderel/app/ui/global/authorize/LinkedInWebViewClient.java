/*
 * Watches page loads in the LinkedIn sign-in WebView and catches the redirect to the callback
 * address. A callback is accepted only when its state matches the activity's oauthState and it
 * carries a code; that code is then exchanged for an access token through the activity's use case.
 * The two activity callbacks receive the result or the error, and the subscription is added to the
 * activity's compositeDisposable.
 */
package com.quaderel.app.ui.global.authorize;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ds.r;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.authorize.failure.LambdaAdapter;

import kotlin.text.StringsKt;

import app.logout.GetLinkedInAccessTokenUseCase;
import app.logout.GetLinkedInAccessTokenDomainBody;
import com.quaderel.data.rest.LinkedInManager;

public final class LinkedInWebViewClient extends WebViewClient {

    public final WebView webView;

    public final LinkedInActivity activity;

    public LinkedInWebViewClient(WebView webView, LinkedInActivity linkedInActivity) {
        this.webView = webView;
        this.activity = linkedInActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // String.valueOf turns a null url into the text null, which does not match, so null falls
        // through to return false.
        if (StringsKt.startsWith(String.valueOf(url), "https://app.example/linkedin_callback", false)) {
            Uri uri = Uri.parse(url);
            String state = uri.getQueryParameter("state");
            LinkedInActivity linkedInActivity = activity;
            // The callback is only accepted when its state matches the one this page sent
            if (state == null || !qr.b_2.b(state, linkedInActivity.oauthState)) {
                // A rejected callback finishes the activity and returns true, so the WebView does
                // not load it.
                linkedInActivity.finish();
                return true;
            }
            String code = uri.getQueryParameter("code");
            if (code == null) {
                linkedInActivity.finish();
                return true;
            }
            GetLinkedInAccessTokenUseCase useCase = linkedInActivity.getLinkedInAccessTokenUseCase;
            if (useCase == null) {
                qr.b_2.P("getLinkedInAccessTokenUseCase");
                throw null;
            }
            GetLinkedInAccessTokenDomainBody body = new GetLinkedInAccessTokenDomainBody(code);
            r accessTokenSingle = useCase.applySchedulers(((LinkedInManager) useCase.linkedInRepository).getLinkedInAccessToken(body));
            LinkedInActivity$getAccessToken$1 onSuccess = new LinkedInActivity$getAccessToken$1(linkedInActivity);
            LambdaAdapter onSuccessAdapter = new LambdaAdapter(15, onSuccess);
            LinkedInActivity$getAccessToken$2 onError = new LinkedInActivity$getAccessToken$2(linkedInActivity);
            LambdaAdapter onErrorAdapter = new LambdaAdapter(16, onError);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccessAdapter, onErrorAdapter);
            accessTokenSingle.f(observer);
            linkedInActivity.compositeDisposable.add(observer);
        }
        // An accepted callback also reaches this line, so the WebView loads the callback URL while
        // the token request runs.
        return false;
    }
}
