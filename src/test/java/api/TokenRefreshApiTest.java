/*
 * Checks the refresh-token exchange in two ways: directly through TokenRefreshApi, and through the
 * app's TokenInterceptor with an expired session. Both tests first sign in with a raw OkHttp form
 * POST and take refresh_token out of the JSON body. The Retrofit client has no call adapter
 * factory, so refreshTokens returns a Call that is run synchronously with execute(). A non-2xx
 * reply therefore comes back as an unsuccessful Response with a null body, not as an exception.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaderel.data.rest.model.auth.TokenResponse;

import app.storage2.PreferencesStorage;
import auth.TokenInterceptor;
import network.RefreshingState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// The token refresh (PUT tokens) through the app's own TokenRefreshApi, against the backend stand-in:
// a refresh token gives a new session once, and is refused when it is used again.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshApiTest {

    private EventBackend backend;
    private TokenRefreshApi api;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No OkHttp client is set, so Retrofit uses a default one and refresh requests carry no
        // Token header.
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TokenRefreshApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Posts the email and password as a form rather than through a typed API and reads the
     * refresh_token field by name; try-with-resources closes the response body.
     */
    private String signInRefreshToken() throws Exception {
        Request request = new Request.Builder()
                .url(backend.baseUrl() + "sign_in")
                .post(new FormBody.Builder().add("email", "anna@example.com").add("password", "secret123").build())
                .build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.get("refresh_token").getAsString();
        }
    }

    @Test
    public void refreshTokenIsExchangedOnceForANewSession() throws Exception {
        String refresh = signInRefreshToken();

        Response<TokenResponse> first = api.refreshTokens(refresh).execute();
        assertTrue(first.isSuccessful());
        TokenResponse tokens = first.body();
        assertNotNull(tokens);
        assertFalse(tokens.getToken().isEmpty());
        // The refresh token rotates: the new one differs from the one just spent.
        assertNotEquals(refresh, tokens.getRefreshToken());
        assertNotNull(tokens.getExpirationDate());

        // Sending the spent refresh token again is refused with 400 and no parsed body, so an old
        // token cannot mint a second session.
        Response<TokenResponse> again = api.refreshTokens(refresh).execute();
        assertFalse(again.isSuccessful());
        assertEquals(400, again.code());
        assertNull(again.body());
    }

    // The app's TokenInterceptor: with the stored access token past its expiry date, a request first
    // refreshes the tokens through TokenRefreshApi, stores the new ones and sends the new access token.
    @Test
    public void expiredAccessTokenIsRefreshedBeforeTheRequest() throws Exception {
        String refresh = signInRefreshToken();
        PreferencesStorage storage = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        storage.saveAccessToken("expired-access-token");
        storage.saveRefreshToken(refresh);
        // The past expiry date marks the stored access token as expired, which is what makes the
        // interceptor refresh before it sends the request.
        storage.saveExpirationDate("2020-01-01T00:00:00.000Z");
        RefreshingState state = new RefreshingState();
        // The interceptor refreshes through state.tokenService, so that field must point at the
        // TokenRefreshApi for this backend before any request is made.
        state.tokenService = api;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(state, storage)).build();

        try (okhttp3.Response response = client.newCall(
                new Request.Builder().url(backend.baseUrl() + "current_user").build()).execute()) {
            assertTrue(response.isSuccessful());
            // response.request() is the request that actually went out after the interceptor ran,
            // so its header holds the refreshed token, not the one stored at the start.
            String sent = response.request().header("Token");
            assertNotEquals("expired-access-token", sent);
            // The sent token matches what is now in preferences, and the stored refresh token has
            // been replaced, so both new values were written back.
            assertEquals(storage.sharedPreferences.getString("_preferences_access_token", ""), sent);
            assertNotEquals(refresh, storage.sharedPreferences.getString("_preferences_refresh_token", ""));
        }
    }
}
