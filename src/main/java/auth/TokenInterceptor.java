/*
 * Attaches the stored access token to each outgoing HTTP request as a Token header, and refreshes
 * it first when its stored expiration time has passed. intercept reads tokens from
 * PreferencesStorage through the repository and calls refreshToken when a refresh is needed.
 * refreshToken uses the RefreshingState: its AtomicBoolean picks one thread to call the refresh
 * API, and its ConditionVariable holds the other threads until that call ends. The refreshing
 * thread saves the new refresh token, access token and expiration date. intercept then reads the
 * access token again, so the header carries the refreshed value.
 */
package auth;

import android.os.ConditionVariable;

import api.TokenRefreshApi;

import authorization.AuthorizationRepository;

import chain.CallInterceptorChain;

import com.quaderel.data.rest.model.auth.TokenResponse;
import com.quaderel.domain.exceptions.RestApiException;

import dates.EventDateUtilsKt;

import app.error.RestErrorDomainModel;

import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import http.InterceptorChain;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import network.RefreshingState;

import org.joda.time.DateTime;

import rest.ActionResponse;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

public final class TokenInterceptor implements HttpInterceptor {

    /**
     * Holds the refreshing flag, the lock that waiting threads block on, and the refresh API;
     * callers given the same instance share one refresh.
     */
    public final RefreshingState refreshState;

    public final AuthorizationRepository preferences;

    public TokenInterceptor(
        RefreshingState refreshState,
        AuthorizationRepository preferences
    ) {
        this.refreshState = refreshState;
        this.preferences = preferences;
    }

    public final void refreshToken() {
        try {
            // Only the thread that switches the flag from false to true does the refresh; every
            // other caller takes the else branch and waits.
            if (((AtomicBoolean) refreshState.refreshing).compareAndSet(false, true)) {
                ((ConditionVariable) refreshState.refreshLock).close();

                // The lock is closed before the request, so a block call from another thread waits
                // until the finally step opens it.
                try {
                    TokenRefreshApi tokenRefreshApi = (TokenRefreshApi) refreshState.tokenService;

                    // A token service that was never set raises Kotlin's uninitialized-property
                    // error, so the throw null after it is not reached.
                    if (tokenRefreshApi == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tokenService");

                        throw null;
                    }

                    String refreshToken = ((PreferencesStorage) preferences).sharedPreferences.getString("_preferences_refresh_token", "");
                    Intrinsics.checkNotNull(refreshToken);

                    // The refresh call runs synchronously on the calling thread, so the
                    // intercepted request waits until the refresh is done.
                    ActionResponse actionResponse = new ActionResponse(tokenRefreshApi.refreshTokens(
                        refreshToken
                    ).execute());

                    // An unsuccessful response or a null body saves nothing and raises no error;
                    // the waiting threads then check the expiry again themselves.
                    if (actionResponse.response.isSuccessful()) {
                        TokenResponse tokenResponse = (TokenResponse)actionResponse.body;

                        if (tokenResponse != null) {
                            ((PreferencesStorage) preferences).saveRefreshToken(tokenResponse.getRefreshToken());
                            ((PreferencesStorage) preferences).saveAccessToken(tokenResponse.getToken());
                            ((PreferencesStorage) preferences).saveExpirationDate(tokenResponse.getExpirationDate());
                        }
                    }
                } catch (Throwable error) {
                    // Stored tokens are cleared only when the first rest error of a request error
                    // has the code invalid_refresh_token.
                    if (error instanceof RestApiException.RequestException) {
                        RestApiException.RequestException requestException = (RestApiException.RequestException)error;

                        if (
                            Intrinsics.areEqual(
                                ((RestErrorDomainModel) CollectionsKt.first(requestException.restErrors)).code,
                                "invalid_refresh_token"
                            )
                        ) {
                            ((PreferencesStorage) preferences).clearTokens();
                        }
                    }

                    // Every error is rethrown, and the finally block still opens the lock and
                    // clears the flag, so waiting threads wake even when the refresh fails.
                    throw error;
                } finally {
                    ((ConditionVariable) refreshState.refreshLock).open();
                    ((AtomicBoolean) refreshState.refreshing).set(false);
                }
            } else {
                // A waiting thread blocks for at most 10000 ms; if the lock is still closed after
                // that, the call fails with ServerUnavailableException.
                if (! ((ConditionVariable) refreshState.refreshLock).block(10000L)) {
                    throw RestApiException.ServerUnavailableException.instance;
                }

                String expirationDate = ((PreferencesStorage) preferences).sharedPreferences.getString("_preferences_expiration_date", "");
                Intrinsics.checkNotNull(expirationDate);

                // If the token is still expired after the other thread has finished, this thread
                // calls refreshToken again and competes for the flag once more.
                if (EventDateUtilsKt.parseTimestamp(expirationDate) <= new DateTime().getMillis()) {
                    refreshToken();
                }
            }
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions from the refresh call leave a method that
            // declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        CallInterceptorChain realInterceptorChain = (CallInterceptorChain)chain;
        HttpRequest request = realInterceptorChain.request;

        // When no access token is stored, the request is sent unchanged, with no Token header and
        // no refresh attempt.
        String accessToken = ((PreferencesStorage) preferences).sharedPreferences.getString("_preferences_access_token", "");
        Intrinsics.checkNotNull(accessToken);

        if (accessToken.isEmpty()) {
            return realInterceptorChain.proceed(request);
        }

        String expirationDate = ((PreferencesStorage) preferences).sharedPreferences.getString("_preferences_expiration_date", "");
        Intrinsics.checkNotNull(expirationDate);

        // The token counts as expired when its timestamp is at or before now, so an expiration
        // equal to the current millisecond triggers a refresh. URLs containing /api/v1/tokens
        // never trigger a refresh.
        if (
            EventDateUtilsKt.parseTimestamp(expirationDate) <= new DateTime().getMillis()
                && ! kotlin.text.StringsKt.contains(request.url.fullUrl, "/api/v1/tokens", false)
        ) {
            refreshToken();
        }

        HttpRequestBuilder builder = new HttpRequestBuilder(request);
        // The token is read again instead of reusing accessToken, because refreshToken may have
        // stored a new one.
        String accessToken1 = ((PreferencesStorage) preferences).sharedPreferences.getString("_preferences_access_token", "");
        Intrinsics.checkNotNull(accessToken1);
        builder.header("Token", accessToken1);
        return realInterceptorChain.proceed(builder.build());
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
