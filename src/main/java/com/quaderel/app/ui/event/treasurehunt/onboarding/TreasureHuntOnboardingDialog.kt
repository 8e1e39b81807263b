/*
 * Shows the treasure-hunt onboarding popup with a title, a description, an optional image and an
 * OK button, all filled and coloured from navigation arguments. setupViews chooses how the image
 * is handled. A tall image is loaded straight into its view. Any other image is handed to a
 * global-layout listener. With no image, only the scroll-fitting listener is registered. A touch
 * outside the visible area of the scroll view dismisses the dialog.
 */
package com.quaderel.app.ui.event.treasurehunt.onboarding

import app.treasurehunt.nav.TreasureHuntOnboardingDialogArgs
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.facebook.DispatchingClickListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.ui.dialog.DismissableDialogFragment
import globallayout.GlobalLayoutListener
import imagecallback.OnboardingImageCallback
import kotlinx.android.synthetic.main.popup_treasure_hunt_onboarding.*
import app.ui.onboarding.DialogFitLayoutListener
import util.converterToPhysicalPixels

class TreasureHuntOnboardingDialog : DismissableDialogFragment(null, 3) {

    /**
     * Arguments are read lazily on first use, which has to come after the fragment has its
     * arguments.
     */
    private val navArgs by navArgs<TreasureHuntOnboardingDialogArgs>()

    override val viewTag: ViewTag get() = ViewTag.TreasureHuntOnboardingViewTag

    /** A view of the popup by id (the shared onboarding image callback looks the image view up this way). */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.popup_treasure_hunt_onboarding, container, false)

    // A touch outside the scrollable content dismisses the dialog
    override fun onTouchOutside(event: MotionEvent): Boolean {
        // getGlobalVisibleRect gives screen coordinates, and so do rawX and rawY, so the two can
        // be compared directly.
        val rect = Rect()

        treasure_onboarding_nested_scroll_view
            .getGlobalVisibleRect(rect)

        // A touch inside the content is reported as not handled. A touch outside dismisses the
        // dialog and is reported as handled.
        return if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            false
        } else {
            dismissDialog()
            true
        }
    }

    override fun setupViews() {
        // Both colours must be parseable strings, or Color.parseColor throws.
        val colorPrimary = Color.parseColor(navArgs.eventColors.primaryColor)
        val colorPrimaryText = Color.parseColor(navArgs.eventColors.textOnPrimaryColor)

        treasure_onboarding_title_text_view
            .text = navArgs.componentInfo.onboardingName

        treasure_onboarding_footer_text_view
            .text = navArgs.componentInfo.onboardingDescription

        treasure_onboarding_ok_button.apply {
            backgroundTintList = ColorStateList.valueOf(colorPrimary)
            setTextColor(colorPrimaryText)

            setOnClickListener(
                DispatchingClickListener(this@TreasureHuntOnboardingDialog, 29)
            )
        }

        val onboardingImage = navArgs.componentInfo.onboardingImage

        if (onboardingImage != null) {
            val imageWidth = onboardingImage.width
            val imageHeight = onboardingImage.height

            // The image counts as tall only when height divided by width is more than 2. For
            // example, height 1600 and width 500 gives more than 3, so it is tall.
            val isVertical = (imageHeight / imageWidth) > 2

            if (isVertical) {
                // NetworkPolicy.OFFLINE makes Picasso serve the image from its cache only. Passing
                // 0 as the width keeps the aspect ratio at a height of 450 after conversion to
                // physical pixels.
                Picasso.get()
                    .load(
                        onboardingImage.thumbnail750Url
                    )
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .resize(0, 450.converterToPhysicalPixels())
                    .into(
                        treasure_onboarding_image_view,
                        OnboardingImageCallback(6, this, onboardingImage)
                    )
            } else {
                // Other images are handled only once layout has happened, through a listener that
                // gets the image view, the image and this dialog.
                treasure_onboarding_image_view.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(treasure_onboarding_image_view, onboardingImage, this, 10)
                )
            }
        } else {
            // With no image there is nothing to load, so only the scroll fitting is set up.
            adjustScrollOnLayout()
        }
    }

    /**
     * Each call adds another global-layout listener to the scroll view.
     */
    fun adjustScrollOnLayout() {
        with(treasure_onboarding_nested_scroll_view) {
            viewTreeObserver.addOnGlobalLayoutListener(
                DialogFitLayoutListener(7, this, this@TreasureHuntOnboardingDialog)
            )
        }
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
