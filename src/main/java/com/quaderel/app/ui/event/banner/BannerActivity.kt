/*
 * Full-screen popup that shows one banner for an event. On creation it injects dependencies, lays
 * out edge to edge and fades in. It then requests the event's banners, and BannerFromEventObserver
 * puts one of them into the view model's banners value. Each new value logs an analytics event,
 * links taps to the banner's URL and loads its image at the view's width. When that width is still
 * zero, the image load waits for layout; back fades out before finishing.
 */
package com.quaderel.app.ui.event.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.navArgs
import b3.gone
import b3.show
import com.google.gson.internal.EventBundleBuilder
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.ui.banner.BannerActivityArgs
import app.ui.banner.BannerViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_banner.*
import p7.ExternalLinkUtils
import p7.observe
import analytics.AnalyticsHolder
import app.banners.GetBannersFromEventDomainBody
import vl.BannerDomainModel
import x0.ViewModelFactory

class BannerActivity : AppCompatActivity() {

    companion object {
        /**
         * Zero is the width threshold for deferring the image load and the height passed to
         * resize, which Picasso treats as keeping the aspect ratio.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Navigation arguments of the launching intent; they supply the event id.
     */
    private val args: BannerActivityArgs by navArgs<BannerActivityArgs>()

    /**
     * Built on first access in onCreate, after injection has set viewModelFactory; the banner
     * observer is registered once, at creation.
     */
    private val _bannerViewModel: BannerViewModel by lazy {
        viewModelFactory
            .let {  ViewModelProviders.of(this, it).get(BannerViewModel::class.java) }
            .apply {
                this@BannerActivity.observe(banners, ::onBannerUpdate)
            }
    }

    /**
     * Called with each banner value; a null value only shows the exit button.
     */
    private fun onBannerUpdate(banner: BannerDomainModel?) {
        banner_exit_button.show()

        banner?.let { bm ->
            EventBundleBuilder("show_popup_banner")
                .bundle
                .apply {
                    putInt("banner_id", bm.id)
                    AnalyticsHolder.firebaseAnalytics.logEvent("show_popup_banner", this)
                }

            // A tap opens the banner's link only when it has an open URL; otherwise nothing
            // happens.
            banner_image_view.setOnClickListener { view ->
                bm.externalLink.openUrl?.let { url ->
                    ExternalLinkUtils.openExternalLink(view.context::startActivity, url)
                }
            }

            // A width of zero means the view has not been laid out yet, so the load waits for the
            // next layout pass.
            if (banner_image_view.width > DEFAULT_VALUE) {
                Picasso
                    .get()
                    .load(bm.image.url)
                    .noFade()
                    .resize(banner_image_view.width, DEFAULT_VALUE)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(banner_image_view, object : Callback {
                        override fun onSuccess() {
                            banner_progress_bar.gone()
                        }

                        override fun onError(e: Exception?) {

                        }
                    })
            } else {
                banner_image_view
                    .viewTreeObserver
                    .addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                banner_image_view?.let {
                                    // Removed first so the load runs once, on the first layout
                                    // pass after registration.
                                    banner_image_view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                    Picasso
                                        .get()
                                        .load(bm.image.url)
                                        .noFade()
                                        .resize(banner_image_view?.width ?: 0, DEFAULT_VALUE)
                                        .networkPolicy(NetworkPolicy.OFFLINE)
                                        .into(banner_image_view, object : Callback {
                                            override fun onSuccess() {
                                                banner_progress_bar.gone()
                                            }

                                            override fun onError(e: Exception?) {

                                            }
                                        })
                                }

                            }
                        }
                    )

            }
        }
    }

    /** The view with [id] in this screen (Android extensions' view cache, read by BannerImageCallback). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Fades the root from opaque to clear over 300 ms, then finishes with a fade transition; back
     * presses use this.
     */
    fun hideBanner() {
        ObjectAnimator.ofPropertyValuesHolder(
            banner_root_constraint_layout,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        ).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            })

            start()
        }
    }

    /** The end of the banner's fade out (AnimationCallbackHandler kind 2): closes the screen with a fade. */
    fun onAnimationFinished() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        hideBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready before the view model
        // can be touched.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // The orientation is not locked on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_banner)

        // Lets content draw under the status and navigation bars; the insets listener below pads
        // the root back.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Only the top and bottom insets become padding, keeping side padding; the insets are
        // returned unchanged.
        banner_root_constraint_layout.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                insets.systemWindowInsetBottom
            )
            insets
        }

        // The exit button finishes immediately, without the fade used by back.
        banner_exit_button.setOnClickListener { finish() }

        // Touching the lazy view model creates it and registers the banner observer before the
        // request is subscribed.
        val bannerViewModel = _bannerViewModel
        val eventId = args.eventId
        // Errors are only printed, and the subscription is held in the view model's disposables.
        bannerViewModel.getBannersFromEventUseCase
            .execute(GetBannersFromEventDomainBody(eventId))
            .subscribeBy(
                onSuccess = BannerFromEventObserver(bannerViewModel, eventId),
                onError = ObserveBannerErrorHandler
            )
            .addTo(bannerViewModel.disposables)

        // Fades the root in over 500 ms when the screen opens.
        ObjectAnimator.ofPropertyValuesHolder(
            banner_root_constraint_layout,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        ).apply {
            duration = 500L
            start()
        }
    }

}
