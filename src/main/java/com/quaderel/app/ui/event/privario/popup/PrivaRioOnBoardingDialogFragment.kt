/*
 * Shows an onboarding popup whose button colors, title, description and optional image come from
 * the navigation arguments. It is dismissed by the OK button or by a touch outside its scroll
 * view. setupViews fills the views, then loads the image with Picasso, sized either to a fixed
 * height or to the image view's measured width. Every path through setupViews ends in
 * setupScrollListener, which waits for the next layout and then shows the vertical scrollbar only
 * when the content overflows.
 */
package com.quaderel.app.ui.event.privario.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.ui.dialog.DismissableDialogFragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import photoboothnav.PrivaRioOnBoardingArgs
import units.dpToPx

class PrivaRioOnBoardingDialogFragment : DismissableDialogFragment() {

    companion object {
        /**
         * Height cap in dp for very tall images; it goes through dpToPx before being handed to
         * Picasso's resize.
         */
        private const val MAX_SCALE_HEIGHT_TO_FIT_IN_DIALOG = 450

        /** Read by the click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_INT: Int = 0
    }

    /**
     * Carries the event colors and the onboarding content that setupViews reads.
     */
    private val navArgs by navArgs<PrivaRioOnBoardingArgs>()

    // Dismisses the popup when the touch lands outside the scroll view
    override fun handleTouchOutside(event: MotionEvent): Boolean {
        // Starts as true so that a dismissing touch is reported as handled.
        var consumed = true
        val eventRect = Rect()
        val sv = requireView().findViewById<NestedScrollView>(R.id.photo_booth_onboarding_nested_scroll_view)
        // The scroll view's visible bounds, checked against the raw screen coordinates of the
        // touch.
        sv.getGlobalVisibleRect(eventRect)
        if (!eventRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissPopup()
        } else {
            // A touch inside the scroll view is not consumed, so it still reaches the popup's
            // content.
            consumed = false
        }
        return consumed
    }

    override fun setupViews() {
        // parseColor throws IllegalArgumentException if an accent string is not a valid color
        // string.
        val backgroundColor = Color.parseColor(navArgs.eventColors.accentColor)
        val textColor = Color.parseColor(navArgs.eventColors.accentTextColor)
        requireView().findViewById<MaterialButton>(R.id.photo_booth_onboarding_ok_button).apply {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(textColor)
            setOnClickListener { dismissPopup() }
        }

        // A null or empty title keeps the layout's own text; the description below follows the
        // same rule.
        navArgs.onboarding.onboardingTitle?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.photo_booth_onboarding_title_text_view).text = it
        }

        navArgs.onboarding.onboardingDescription?.takeIf { it.isNotEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.photo_booth_onboarding_footer_text_view).text = it
        }

        navArgs.onboarding.onboardingImage?.let {
            // Images more than twice as tall as wide take the fixed-height branch, e.g. height
            // 1500 and width 500 give 3; a 1000 by 500 image gives 2 and takes the width-based
            // branch.
            if (it.height / it.width > 2) {
                // If we want an exagerated height for the dialog
                // We resize to a height that fits inside the constraint
                // Width is infered from the known height
                Picasso.get()
                    .load(it.thumbnail750Url)
                    .resize(0, MAX_SCALE_HEIGHT_TO_FIT_IN_DIALOG.dpToPx())
                    .into(requireView().findViewById<ImageView>(R.id.photo_booth_onboarding_image_view),
                        object : Callback {
                            // The scrollbar check runs only after Picasso finishes, on success or
                            // failure, so it measures the layout with the image at its final size.
                            override fun onSuccess() {
                                setupScrollListener()
                            }

                            override fun onError(e: Exception) {
                                setupScrollListener()
                            }
                        })
            } else {
                // The image view's width is not known until layout, so the load waits for the
                // first global layout and then sizes to that width, with height 0 to keep the
                // aspect ratio.
                val imageView = requireView().findViewById<ImageView>(R.id.photo_booth_onboarding_image_view)
                imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed first so that the load runs once, not on every
                        // later layout pass.
                        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        Picasso.get()
                            .load(it.thumbnail750Url)
                            .resize(imageView.width, 0)
                            .into(imageView)
                        // This runs as soon as the load starts, not when it completes.
                        setupScrollListener()
                    }
                })
            }
        } ?: run {
            // Without an image, the scrollbar check is registered right away.
            setupScrollListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.popup_photo_booth_onboarding, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** A view of the popup by id (the shared onboarding image callback looks the image view up this way). */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    /**
     * Each call registers a one-shot layout listener, so the check reads the scroll view after the
     * next layout, when its content height is known.
     */
    fun setupScrollListener() {
        val sv = requireView().findViewById<NestedScrollView>(R.id.photo_booth_onboarding_nested_scroll_view)
        sv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                sv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // canScrollVertically(1) is true only if content extends below the viewport, so
                // the scrollbar shows only when there is more to scroll to.
                sv.isVerticalScrollBarEnabled = sv.canScrollVertically(1)
            }
        })
    }

    /**
     * Tag that identifies this popup for analytics.
     */
    override val viewTag: ViewTag get() {
        return ViewTag.PrivaRioOnboardingViewTag
    }
}
