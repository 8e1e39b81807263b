/*
 * Shows a taxi onboarding popup whose OK button is colored from the event colors passed as
 * navigation arguments. The popup closes on that button or on a touch outside the scroll view's
 * visible area. setupViews fills the text, styles the button and puts a layout listener on the
 * logo that receives this fragment. scrollOnLayout later puts a layout listener on the scroll
 * view. Both depend on requireView, so they work only after onCreateView has inflated the layout.
 */
package com.quaderel.app.ui.event.taxi.popup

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

import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R

import app.ui.dialog.DismissableDialogFragment
import app.ui.onboarding.DialogFitLayoutListener
import u9.GlobalLayoutListener
import app.taxi.onboarding.TaxiOnBoardingDialogFragmentArgs

class TaxiOnBoardingDialogFragment : DismissableDialogFragment() {

    override val viewTag: ViewTag get() = ViewTag.TaxiOnBoardingViewTag

    /**
     * Read lazily from the fragment arguments; eventColors supplies the primary and secondary
     * color strings used in setupViews.
     */
    private val navArgs: TaxiOnBoardingDialogFragmentArgs by navArgs()

    /**
     * Raw touch coordinates and the global visible rect are both in screen space. For a rect
     * (100,200)-(900,1500), a touch at (50,300) falls outside, so the dialog is dismissed and true
     * is returned. A touch at (500,700) returns false.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val rect = Rect()
        val scrollView =
            requireView().findViewById<NestedScrollView>(R.id.taxi_nested_scroll_view)
        scrollView.getGlobalVisibleRect(rect)

        // A touch outside the content dismisses the dialog and is consumed
        return if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissDialog()
            true
        } else {
            false
        }
    }

    override fun setupViews() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // stops the rest of the setup.
        val primaryColor = Color.parseColor(navArgs.eventColors.primary)
        val secondaryColor = Color.parseColor(navArgs.eventColors.secondary)

        requireView().findViewById<TextView>(R.id.taxi_description_text_view).text =
            getString(R.string.eug_booking_onboarding_text)

        // The primary color tints the button background and the secondary color its text. A tap
        // dismisses the dialog the same way an outside touch does.
        with(requireView().findViewById<MaterialButton>(R.id.taxi_ok_button)) {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
            setOnClickListener {
                dismissDialog()
            }
        }

        // A global layout listener fires on layout passes of the whole view tree. It gets both the
        // logo view and this fragment.
        with(requireView().findViewById<ImageView>(R.id.taxi_logo_image_view)) {
            viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(
                    view = this,
                    url = "https://bi.im-g.pl/im/1a/2a/1a/z27435802AMP,Pingwiny-cesarskie.jpg",
                    rootView = this@TaxiOnBoardingDialogFragment
                )
            )
        }
    }

    /** A view of the popup by id (the shared onboarding image callback looks the logo up this way). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * With attachToRoot false, the dialog attaches the view itself. Every later id lookup through
     * requireView searches this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.popup_taxi_onboarding,
            container,
            false
        )
    }

    companion object {
        /**
         * Called by the logo's image callback (DeferredCallback): attaches a listener that fits the scroll view to
         * the dialog after layout.
         */
        @JvmStatic
        fun scrollOnLayout(fragment: TaxiOnBoardingDialogFragment) {
            // requireView throws IllegalStateException if the fragment has no view at the time of
            // the call.
            fragment.requireView().findViewById<NestedScrollView>(R.id.taxi_nested_scroll_view).also { view ->
                view.viewTreeObserver.addOnGlobalLayoutListener(
                    DialogFitLayoutListener(
                        5, view,
                        fragment
                    )
                )
            }
        }

        const val DEFAULT_INDEX = 0
    }
}
