/*
 * Shows LinkedIn's OAuth authorization page in a JavaScript-enabled WebView and hands page
 * handling to LinkedInWebViewClient, which receives both the WebView and this activity. Each
 * instance sends its own random state in the request, and subscriptions kept in
 * compositeDisposable are cleared when the activity is destroyed.
 */
package com.quaderel.app.ui.global.authorize

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.quaderel.kongresmeblarstwa.R
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.logout.GetLinkedInAccessTokenUseCase

class LinkedInActivity : AppCompatActivity() {

    @Inject
    lateinit var getLinkedInAccessTokenUseCase: GetLinkedInAccessTokenUseCase

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** This page's own anti-forgery state: random, sent to LinkedIn and checked on its redirect. */
    @JvmField
    val oauthState: String = java.util.UUID.randomUUID().toString()

    /**
     * Back steps through the WebView's page history first and leaves the activity only when no
     * earlier page remains.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.linked_in_web_view).canGoBack()) {
            findViewById<WebView>(R.id.linked_in_web_view).goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_linkedin)

        findViewById<WebView>(R.id.linked_in_web_view).run {
            requestFocus(View.FOCUS_DOWN)
            // Zoom gestures stay on while the on-screen zoom buttons are hidden.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            webViewClient = LinkedInWebViewClient(
                this,
                this@LinkedInActivity
            )
        }
        // Authorization code request: client id from the LINKEDIN_KEY string resource, this
        // instance's state, a fixed redirect URI, and two scopes joined by an encoded space (%20).
        val url = "https://www.linkedin.com/oauth/v2/authorization?" +
                "client_id=" + resources.getString(R.string.LINKEDIN_KEY) +
                "&" +
                "response_type=code&" +
                "state=" + oauthState +
                "&" +
                "redirect_uri=https://app.example/linkedin_callback&scope=r_liteprofile%20r_emailaddress"
        findViewById<WebView>(R.id.linked_in_web_view).loadUrl(url)
    }

    override fun onDestroy() {
        // clear disposes the held subscriptions but leaves the container reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /** Read by LambdaAdapter only to make sure this class is initialised. */
        @JvmField
        var initTrigger: Int = 0
    }
}
