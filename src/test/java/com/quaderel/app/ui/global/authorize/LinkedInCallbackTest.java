package com.quaderel.app.ui.global.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import api.LinkedInAuthApi;
import app.logout.GetLinkedInAccessTokenUseCase;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.LinkedInManager;

import eventbackend.EventBackend;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Signing in with LinkedIn, the sign-in page's side: LinkedInWebViewClient watches the page for
// LinkedIn's redirect to the callback address, checks the state it carries, trades the code for
// an access token (LinkedIn's token call, served by the backend stand-in) and hands the token
// back to the screen that opened LinkedInActivity (request 6742, extra "linked_in_result").
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedInCallbackTest {

    private static final String CALLBACK = "https://app.example/linkedin_callback";

    private EventBackend backend;
    private LinkedInActivity activity;
    private WebView webView;
    private LinkedInWebViewClient client;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        LinkedInAuthApi linkedIn = new Retrofit.Builder()
                .baseUrl(backend.rootUrl() + "oauth/v2/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(LinkedInAuthApi.class);
        // Attached but not created: onCreate would ask the app's injector for the use case.
        activity = Robolectric.buildActivity(LinkedInActivity.class).get();
        activity.getLinkedInAccessTokenUseCase = new GetLinkedInAccessTokenUseCase(new SchedulerProvider(), new LinkedInManager(linkedIn));
        webView = new WebView(ApplicationProvider.getApplicationContext());
        client = new LinkedInWebViewClient(webView, activity);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ShadowActivity awaitFinish() {
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return shadow;
    }

    @Test
    public void theCallbacksCodeComesBackAsAToken() {
        // The page still loads the callback address; the exchange runs beside it.
        assertFalse(client.shouldOverrideUrlLoading(webView, CALLBACK + "?state=" + activity.oauthState + "&code=code-from-linkedin"));

        ShadowActivity shadow = awaitFinish();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        String token = result.getStringExtra("linked_in_result");
        assertTrue(token != null && !token.isEmpty());
    }

    @Test
    public void aForeignStateOrARefusedCodeClosesThePageWithoutAToken() {
        // Other pages of the sign-in flow load as usual.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.linkedin.com/oauth/v2/login"));
        assertFalse(activity.isFinishing());

        // A callback whose state is not the app's own is not trusted: closed at once, no request.
        assertTrue(client.shouldOverrideUrlLoading(webView, CALLBACK + "?state=someone-else&code=code-from-linkedin"));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());

        // A code that LinkedIn refuses (empty) closes the page as cancelled.
        LinkedInActivity second = Robolectric.buildActivity(LinkedInActivity.class).get();
        second.getLinkedInAccessTokenUseCase = activity.getLinkedInAccessTokenUseCase;
        activity = second;
        assertFalse(new LinkedInWebViewClient(webView, second).shouldOverrideUrlLoading(webView, CALLBACK + "?state=" + second.oauthState + "&code="));
        ShadowActivity shadow = awaitFinish();
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertNull(shadow.getResultIntent());
    }
}
