/*
 * Fills a booking onboarding popup from its navigation arguments: title, description, an OK button
 * tinted with the event colours, and an optional image. setupViews then makes sure
 * setupScrollLayoutListener, which attaches a DialogFitLayoutListener to the nested scroll view,
 * runs once the image is settled. Without an image it runs at once, and for wide images it runs
 * from the Picasso callback. Narrower images go to a GlobalLayoutListener that is given this
 * fragment. handleTouchOutside treats touches outside the scroll view differently from those
 * inside it.
 */
package com.quaderel.app.ui.event.booking.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.facebook.DispatchingClickListener
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.ui.dialog.DismissableDialogFragment
import layout.GlobalLayoutListener
import app.ui.onboarding.BookingOnBoardingDialogFragmentArgs
import app.ui.onboarding.DialogFitLayoutListener
import util.ViewUtils

class BookingOnBoardingDialogFragment :
    DismissableDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val analyticsViewTag: ViewTag
        get() = ViewTag.BookingOnBoardingViewTag

    private val navArgsLazy by navArgs<BookingOnBoardingDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.popup_booking_onboarding, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed event colour stops setup before any view is filled.
        val backgroundColor = Color.parseColor(navArgsLazy.eventColors.backgroundColor)

        val textColor = Color.parseColor(navArgsLazy.eventColors.textColor)

        requireView()
            .findViewById<TextView>(R.id.booking_onboarding_title_text_view)
            .text = navArgsLazy.componentInfo.onboardingName

        requireView()
            .findViewById<TextView>(R.id.booking_description_text_view)
            .text = navArgsLazy.componentInfo.onboardingDescription

        requireView()
            .findViewById<MaterialButton>(R.id.booking_ok_button)
            .apply {
                backgroundTintList = ColorStateList.valueOf(backgroundColor)
                setTextColor(textColor)
                setOnClickListener(DispatchingClickListener(this@BookingOnBoardingDialogFragment, 10))
            }

        // With no onboarding image the let block is skipped and the elvis fallback fits the scroll
        // view straight away; both branches inside return Unit, so the fallback never runs when an
        // image exists.
        navArgsLazy.componentInfo.onboardingImage?.let { image ->
            // Wide images are loaded with a fixed target height
            if (image.width / image.height > 2) {
                val requestCreator = Picasso
                    .get()
                    .load(image.thumbnail750Url)
                // OFFLINE makes Picasso serve the image only from its caches, so an image that was
                // never cached ends in onError instead of being fetched.
                requestCreator.networkPolicy(NetworkPolicy.OFFLINE)
                // A width of 0 lets Picasso keep the aspect ratio while scaling to 450 dp
                // converted to pixels.
                requestCreator.resize(0, ViewUtils.dpToPx(450))
                requestCreator.into(
                    requireView().findViewById<ImageView>(R.id.booking_logo_image_view),
                    object : Callback {
                        // The scroll view is fitted only after the image is set, because the image
                        // changes the content height being measured. On error the fit runs without
                        // it, unless the popup was closed meanwhile.
                        override fun onSuccess() {
                            setupScrollLayoutListener()
                        }

                        override fun onError(e: Exception) {
                            if (view != null) setupScrollLayoutListener()
                        }
                    }
                )
            } else {
                // Narrower images pass the ImageView, the image and this fragment to a
                // GlobalLayoutListener on the image view's tree observer, so that work waits for a
                // layout pass.
                val targetImageView = requireView().findViewById<ImageView>(
                    R.id.booking_logo_image_view
                )
                targetImageView
                    .viewTreeObserver
                    .addOnGlobalLayoutListener(
                        GlobalLayoutListener(
                            targetImageView,
                            image,
                            this,
                            2
                        )
                    )
            }
        } ?: setupScrollLayoutListener()
    }

    override fun handleTouchOutside(event: MotionEvent): Boolean {
        val eventRect = Rect()
        val onBoardingView =
            requireView().findViewById<NestedScrollView>(R.id.booking_nested_scroll_view)
        onBoardingView.getGlobalVisibleRect(eventRect)
        // rawX and rawY are screen coordinates, matching the global visible rectangle; a touch
        // outside it calls R0 and returns true to consume the event, and a touch inside returns
        // false.
        return if (!eventRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            R0()
            true
        } else {
            false
        }
    }

    override fun onOnboardingImageLoaded() = setupScrollLayoutListener()

    /**
     * Each call registers another DialogFitLayoutListener, and requireView throws once the view is
     * gone, which is why onError checks view first.
     */
    fun setupScrollLayoutListener() {
        val targetScrollView = requireView()
            .findViewById<NestedScrollView>(R.id.booking_nested_scroll_view)
        targetScrollView
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                DialogFitLayoutListener(
                    0,
                    targetScrollView,
                    this
                )
            )
    }

    /** The view with [id] in this popup (the shared onboarding image callback looks the logo up this way). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
