/*
 * Shows one venue from the navigation arguments as a dismissable popup. onCreateView inflates the
 * layout. setupViews then tints controls with the event's colors, fills in the name, address,
 * description and website, and wires the buttons. The header image takes one of two paths, chosen
 * by the attachment's height-to-width ratio; with no attachment, the scroll view gets a layout
 * listener instead. setupViews depends on requireView, so it must run after onCreateView has
 * produced a view, and handleOutsideTouch dismisses the popup for touches outside the visible
 * container.
 */
package com.quaderel.app.ui.event.venues.map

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.agenda.grid.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.ui.onboarding.DialogFitLayoutListener
import app.ui.dialog.DismissableDialogFragment
import imagecallbacks.VenueHeaderImageCallback
import layoutlisteners.GlobalLayoutListener
import venues3.VenueDetailsClickListener
import venues3.VenueDetailsDialogFragmentArgs
import viewextensions.dpToPx
import views.show

class VenueDetailsDialogFragment : DismissableDialogFragment() {

    override val viewTag: ViewTag
        get() = ViewTag.VenueMapLocationViewTag

    /**
     * Parsed lazily from the fragment's arguments on first access; the navArgs delegate throws if
     * the fragment has no arguments bundle.
     */
    val args: VenueDetailsDialogFragmentArgs by navArgs()

    override fun handleOutsideTouch(event: MotionEvent): Boolean {

        val viewRect = Rect()

        // Both rectangles are in screen space: the container's global visible rect is compared
        // with the event's raw coordinates. For example, a rect of 100,200 to 500,800 and a touch
        // at 50,300 is outside, so the popup is dismissed and the event consumed.
        requireView()
            .findViewById<ConstraintLayout>(R.id.venue_details_container_constraint_layout)
            .getGlobalVisibleRect(viewRect)

        val isInside =
            viewRect.contains(event.rawX.toInt(), event.rawY.toInt())

        // Inside touches return false so the event still reaches the popup's own views.
        return if (isInside) {
            false
        } else {
            dismissDialog()
            true
        }
    }

    override fun setupViews() {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
        // happens before any view is changed.
        val primaryColor = Color.parseColor(args.eventColors.primaryColor)
        val secondaryColor = Color.parseColor(args.eventColors.secondaryColor)

        with(requireView()) {
            findViewById<ImageView>(R.id.venue_details_location_icon_image_view)
                .setImageTintList(ColorStateList.valueOf(primaryColor))
            findViewById<TextView>(R.id.venue_details_location_text_view)
                .setTextColor(primaryColor)
            findViewById<TextView>(R.id.venue_details_visit_website_text_view)
                .setTextColor(primaryColor)
            findViewById<TextView>(R.id.venue_details_description_text_view)
                .setLinkTextColor(primaryColor)
            val setRouteButton =
                findViewById<MaterialButton>(R.id.venue_details_set_route_button)
            setRouteButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor))
            setRouteButton.setTextColor(secondaryColor)

            findViewById<TextView>(R.id.venue_details_name_text_view)
                .setText(args.venue.name)

            // The description view is only made visible when there is non-blank text; otherwise it
            // keeps the visibility the layout gives it.
            if (!args.venue.description.isNullOrBlank()) {
                (findViewById<TextView>(R.id.venue_details_description_text_view))
                    .apply {
                        text = args.venue.description
                        show()
                    }
            }

            findViewById<TextView>(R.id.venue_details_location_text_view)
                .setText(args.venue.address)

            // Either branch of the let block yields Unit, so setupScrollView runs only when
            // attachment is null. Height divided by width picks the branch: 3000 by 1000 gives 3
            // and takes the Picasso path, while 1200 by 800 does not exceed 2 and takes the
            // layout-listener path.
            args.venue.attachment?.let {
                // only do this for vertical images
                if (it.height / it.width > 2) {
                    // A target width of 0 lets Picasso keep the aspect ratio while fitting the
                    // height to 450 dp in pixels; NetworkPolicy.OFFLINE makes it serve the image
                    // only from its disk cache.
                    val maxHeight = dpToPx(450)
                    Picasso.get()
                        .load(it.thumbnail750Url)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .resize(0, maxHeight)
                        .into(
                            findViewById<ImageView>(R.id.venue_details_header_image_view),
                            VenueHeaderImageCallback(
                                8,
                                this@VenueDetailsDialogFragment,
                                it
                            )
                        )
                } else {
                    // Here the image is handed to a GlobalLayoutListener on the image view's tree
                    // observer, so that work runs after layout rather than immediately.
                    val imageView =
                        findViewById<ImageView>(R.id.venue_details_header_image_view)
                    imageView.viewTreeObserver
                        .addOnGlobalLayoutListener(
                            GlobalLayoutListener(
                                imageView,
                                it,
                                this@VenueDetailsDialogFragment,
                                12
                            )
                        )
                }
            } ?: setupScrollView()

            // The website link is shown and made clickable only for a non-blank website.
            if (!args.venue.website.isNullOrBlank()) {
                (findViewById<TextView>(R.id.venue_details_visit_website_text_view))
                    .run {
                        show()
                        setOnClickListener(ClickDispatcher(27, this, this@VenueDetailsDialogFragment))
                    }
            }

            // When redirectUrl is set, the set-route button acts as a redirect button instead; its
            // text and the listener's second argument differ between the two cases.
            if (args.venue.redirectUrl != null) {
                setRouteButton.text = getString(R.string.redirect)
                setRouteButton.setOnClickListener(VenueDetailsClickListener(this@VenueDetailsDialogFragment, 0))
            } else {
                setRouteButton.text = getString(R.string.venues_set_route_to_this_place)
                setRouteButton.setOnClickListener(VenueDetailsClickListener(this@VenueDetailsDialogFragment, 1))
            }

            findViewById<MaterialButton>(R.id.venue_details_cancel_button)
                .setOnClickListener(VenueDetailsClickListener(this@VenueDetailsDialogFragment, 2))
        }
    }

    fun setupScrollView() {
        val nestedScrollView =
            requireView().findViewById<NestedScrollView>(R.id.venue_details_nested_scroll_view)

        // Registered on the tree observer so the listener runs after the scroll view is laid out;
        // this path is taken only when the venue has no attachment.
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
            DialogFitLayoutListener(
                9,
                nestedScrollView,
                this@VenueDetailsDialogFragment
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.popup_venue_details, container, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read by the image callback (venues3.VenueDetailsImageCallback) only to load this class. */
        const val MARKER = DEFAULT_VALUE
    }

    /** The view with [id] in this popup (the venue image callback). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
