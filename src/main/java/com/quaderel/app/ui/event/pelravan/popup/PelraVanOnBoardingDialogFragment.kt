/*
 * Shows an onboarding popup whose title, description, button colors and optional image come from
 * navigation arguments. setupViews fills the views and chooses how the image is handled. Once the
 * image has loaded or been laid out, or at once when there is no image, setupLayoutListener
 * attaches a DialogFitLayoutListener to the nested scroll view. The popup is dismissed by its OK
 * button or by a touch outside the scroll view.
 */
package com.quaderel.app.ui.event.pelravan.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso
import app.ui.onboarding.DialogFitLayoutListener
import app.ui.dialog.DismissableDialogFragment
import imageloading.ImageLoadCallback
import kotlinx.android.synthetic.main.popup_business_matching_onboarding.*
import layoutlisteners.GlobalLayoutListener
import onboardingargs.PelraVanOnBoardingArgs
import viewutils.ViewUtils

class PelraVanOnBoardingDialogFragment : DismissableDialogFragment() {

    private val args: PelraVanOnBoardingArgs by navArgs()

    override val viewTag: ViewTag
        get() = ViewTag.BookingOnBoardingViewTag

    /**
     * Compares the touch's raw screen coordinates with the scroll view's global visible rectangle.
     * A touch outside it dismisses the dialog and returns true, and a touch inside returns false.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val hitRect = Rect()
        business_matching_nested_scroll_view.getGlobalVisibleRect(hitRect)
        val isOutside = !hitRect.contains(event.rawX.toInt(), event.rawY.toInt())
        if (isOutside) dismissDialog()
        return isOutside
    }

    override fun setupViews() {
        // Color.parseColor throws IllegalArgumentException if either argument string is not a
        // recognised color.
        val dialogBackgroundColor = Color.parseColor(args.colors.backgroundColor)
        val dialogTextColor = Color.parseColor(args.colors.textColor)

        business_matching_onboarding_title_text_view.text = args.onboarding.onboardingName
        business_matching_description_text_view.text = args.onboarding.onboardingDescription
        business_matching_ok_button.apply {
            setBackgroundTintList(ColorStateList.valueOf(dialogBackgroundColor))
            setTextColor(dialogTextColor)
            setOnClickListener {
                dismissDialog()
            }
        }
        // When there is no onboarding image, the elvis branch attaches the fit listener straight
        // away.
        args.onboarding.onboardingImage?.let {
            // Wide images are loaded at a fixed height, the rest are fitted after layout
            if (it.width / it.height > 2) {
                Picasso.get()
                    .load(it.thumbnail750Url)
                    .resize(0, ViewUtils.dpToPx(450))
                    .into(
                        business_matching_logo_image_view,
                        ImageLoadCallback(this, it)
                    )
            } else {
                business_matching_logo_image_view.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(
                        business_matching_logo_image_view,
                        it,
                        this
                    )
                )
            }
        } ?: setupLayoutListener()
    }

    override fun onOnboardingImageLoaded() = setupLayoutListener()

    /** The same, under the name the shared onboarding image callback calls. */
    fun setupScrollLayoutListener() = setupLayoutListener()

    fun setupLayoutListener() {
        val nestedScrollView = business_matching_nested_scroll_view
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            DialogFitLayoutListener(
                2, nestedScrollView,
                this),
        )
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment framework
     * adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.popup_business_matching_onboarding,
        container,
        false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The view with [id] in this popup (the shared onboarding image callback looks the logo up this way). */
    fun findCachedViewById(id: Int): android.view.View? = view?.findViewById(id)
}
