/*
 * Runs a four-page onboarding flow in a swipeable pager and handles back navigation within it.
 * onCreate must run before anything else touches the lateinit animator fields. It wires tracking,
 * the full-screen window flags, the three buttons and the six fade animators, then attaches the
 * pager adapter and a page-change listener. The button and page listeners are each handed this
 * activity, and currentPage, lastPageIndex and the animator sets are public. onBackPressed reads
 * currentPage to choose between leaving and paging back.
 */
package com.quaderel.app.ui.global.onboarding

import analytics.AnalyticsHolder
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.internal.b_2
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.kongresmeblarstwa.R
import injection.DateLabel
import app.ui.banner.WindowInsetsHandler
import app.onboarding.OnboardingButtonListener
import app.onboarding.OnboardingPageChangeListener
import app.onboarding.OnboardingPagerAdapter
import app.analytics.ScreenTimeTracker
import transformer.OnboardingPageTransformer

class OnboardingActivity : AppCompatActivity() {

    /**
     * Layout ids in page order. The pager adapter receives this list, and its size fixes
     * lastPageIndex.
     */
    private val pageLayouts =
        listOf(
            R.layout.onboarding_01,
            R.layout.onboarding_02,
            R.layout.onboarding_03,
            R.layout.onboarding_04
        )

    @JvmField var currentPage = INITIAL_PAGE
    /**
     * Computed once at construction after pageLayouts is set; with four layouts it is 3.
     */
    @JvmField val lastPageIndex = pageLayouts.size - 1

    /**
     * Inflated and targeted in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nextButtonFadeIn: AnimatorSet
    lateinit var skipButtonFadeIn: AnimatorSet
    lateinit var doneButtonFadeIn: AnimatorSet

    lateinit var nextButtonFadeOut: AnimatorSet
    lateinit var skipButtonFadeOut: AnimatorSet
    lateinit var doneButtonFadeOut: AnimatorSet

    override fun onBackPressed() {
        // On the first page, back counts as a skip. The event bundle is marked was_skipped, passed
        // with the event name to analyticsManager.a.b, and the activity then returns RESULT_OK and
        // closes.
        if (currentPage == INITIAL_PAGE) {
            val bundle = b_2("onboarding_completed")
            bundle.d.putBoolean("was_skipped", true)
            val analyticsManager = AnalyticsHolder.firebaseAnalytics
            analyticsManager.a.b(null, "onboarding_completed", bundle.d, false)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // On any later page, back moves the pager one page left instead of closing.
            findViewById<SwipeableViewPager>(R.id.onboarding_view_pager).arrowScroll(
                View.FOCUS_LEFT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection, screen-time tracking and the view event all run before super.onCreate.
        DateLabel.inject(this)
        val viewTag = ViewTag.OnboardingViewTag
        ScreenTimeTracker(viewTag, null, null).start(this)
        AnalyticsHolder.trackView(viewTag)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        // Plain assignment replaces any earlier flags so content lays out under the status bar.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

        // Must come after the assignment above, which would wipe it. ORing keeps both layout flags
        // and adds light status bar mode.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        findViewById<CoordinatorLayout>(R.id.onboarding_root_coordinator_layout).apply {
            setOnApplyWindowInsetsListener(WindowInsetsHandler(4))
        }

        // The three buttons share one listener type, told apart by the index passed with this
        // activity: 0 next, 1 skip, 2 done.
        findViewById<MaterialButton>(R.id.onboarding_next_button).setOnClickListener(
            OnboardingButtonListener(
                this,
                0
            )
        )

        findViewById<MaterialButton>(R.id.onboarding_skip_button).setOnClickListener(
            OnboardingButtonListener(
                this,
                1
            )
        )

        findViewById<MaterialButton>(R.id.onboarding_done_button).setOnClickListener(
            OnboardingButtonListener(
                this,
                2
            )
        )

        // Each loadAnimator call returns a new instance, so every button gets its own fade-in and
        // fade-out set from just two animator resources.
        doneButtonFadeIn = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        doneButtonFadeOut = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        nextButtonFadeIn = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        nextButtonFadeOut = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        skipButtonFadeIn = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        skipButtonFadeOut = AnimatorInflater
            .loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        // Without setTarget the inflated sets would animate no view.
        nextButtonFadeIn.setTarget(findViewById<MaterialButton>(R.id.onboarding_next_button))
        nextButtonFadeOut.setTarget(findViewById<MaterialButton>(R.id.onboarding_next_button))

        skipButtonFadeIn.setTarget(findViewById<MaterialButton>(R.id.onboarding_skip_button))
        skipButtonFadeOut.setTarget(findViewById<MaterialButton>(R.id.onboarding_skip_button))

        doneButtonFadeIn.setTarget(findViewById<MaterialButton>(R.id.onboarding_done_button))
        doneButtonFadeOut.setTarget(findViewById<MaterialButton>(R.id.onboarding_done_button))

        val viewPager = findViewById<SwipeableViewPager>(R.id.onboarding_view_pager)
        viewPager.adapter = OnboardingPagerAdapter(viewPager.context, pageLayouts)

        viewPager.setSwiping(true)
        viewPager.setPageTransformer(OnboardingPageTransformer())
        // Drawing is not clipped at the padding, and the -30 margin makes neighbouring pages
        // overlap by 30 pixels.
        viewPager.clipToPadding = false
        viewPager.pageMargin = -30
        viewPager.addOnPageChangeListener(OnboardingPageChangeListener(this))
    }

    /**
     * Delegates straight to findViewById and keeps no cache; it returns null when the id is not in
     * the content view.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        const val INITIAL_PAGE = 0
    }
}
