/*
 * Waits for the first layout pass in which the observed view has a non-zero measured height, then
 * unregisters itself and makes a one-time layout change chosen by the integer type. For that
 * change, owner is cast to the matching fragment, dialog or activity. For most types the view is a
 * NestedScrollView in a dialog: the code adds an OnGlobalLayoutHandler to the dialog's scroll
 * view, then compares the scroll view's height with its first child's height. If the content fits,
 * the container gets a rounded white background and the scroll view wraps its content; otherwise
 * the scroll view fills its constraints and carries that background itself. Type 1 sets up a time
 * autocomplete and type 4 caps the tag picker container's height through a ConstraintSet. The
 * caller must register the instance on the view's ViewTreeObserver and pass a matching type, view
 * and owner, since every branch casts them without checks.
 */
package app.ui.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import util.ViewUtils

import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment
import com.quaderel.app.ui.event.tag.EventTagPickerActivity
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment
import com.quaderel.app.ui.event.tickets.popup.TicketDialog
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView

/**
 * Runs once the observed view has been measured and adjusts the layout of the
 * screen selected by [type] (dialog sizing, autocomplete setup, tag picker height).
 */
class DialogFitLayoutListener(
    @JvmField val type: Int,
    view: ViewGroup,
    @JvmField val owner: Any
): ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Kept as a plain View although the constructor takes a ViewGroup. The scroll branches cast it
     * back to NestedScrollView, so passing any other ViewGroup for those types throws
     * ClassCastException.
     */
    @JvmField
    val view: View = view

    /**
     * Guards the body so it runs at most once per instance. Being a public field, it can be set to
     * true beforehand; the next measured pass then only unregisters the listener and changes
     * nothing.
     */
    @JvmField
    var laidOut = false

    /**
     * Called by the ViewTreeObserver after each layout pass while registered. Passes where the
     * view still measures 0 px high are ignored and the listener stays attached, so the work
     * happens on the first pass with real sizes.
     */
    override fun onGlobalLayout() {
        if (view.measuredHeight > 0) {
            // Removed before any branch runs, so the layout changes made below, which request a
            // new pass, do not call this listener again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            if (!laidOut) {
                laidOut = true
                // Each type code selects one screen and the class its owner is cast to. Any code
                // other than 0 to 8 falls to the else branch, which treats the owner as a venue
                // details dialog fragment.
                when (type) {
                    1 -> {
                        // Only the height check above ties this case to the view. The autocomplete
                        // is looked up through the fragment and handed to the fragment's own setup
                        // method once the screen has been measured.
                        val fragment = owner as BookingReservationFragment
                        val timeFrameAutocomplete =
                            fragment.findFragmentViewById(
                                R.id.booking_reservation_time_autocomplete
                            ) as MaterialAutoCompleteTextView
                        fragment.setUpTimeAutocomplete(timeFrameAutocomplete)
                    }
                    // Type 6 is the ticket dialog. The OnGlobalLayoutHandler added here gets code
                    // 5, so handler codes and this class's type codes differ: 6 maps to 5, 5 to 4,
                    // 7 to 6, 8 to 7 and the else branch to 8, while 0, 2 and 3 keep their own
                    // numbers.
                    6 -> {
                        val scrollView = view as NestedScrollView
                        // The owner must be the TicketDialog whose findDialogViewById resolves
                        // these ids; a mismatched type and owner fails at this cast.
                        val dialog = owner as TicketDialog
                        val nestedScrollView = dialog.findDialogViewById(
                            R.id.dialog_ticket_nested_scroll_view
                        ) as NestedScrollView

                        // Added before the size change below, so the handler is attached for the
                        // layout pass that the new layout params trigger. This class keeps no
                        // reference to it and never removes it.
                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                5,
                                nestedScrollView
                            )
                        )

                        // The scroll view's measured height is compared with its content's height.
                        // Example: a 900 px view with 600 px of content takes this branch because
                        // the content fits. A 900 px view with 1400 px of content, or an exact tie
                        // of 900 and 900, takes the else branch. getChildAt(0) must return a
                        // child, or reading its height throws NullPointerException.
                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (dialog.findDialogViewById(
                                R.id.dialog_ticket_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                // The drawable is tinted white through backgroundTintList.
                                // clipToOutline clips children to the outline the background
                                // provides, so the rounded corners also cut off content at the
                                // edges.
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (dialog.findDialogViewById(
                                R.id.dialog_ticket_nested_scroll_view
                            ) as NestedScrollView).apply {
                                // Changing the params object alone would not relayout. Assigning
                                // it back through the layoutParams setter requests a new layout
                                // pass, and in that pass the scroll view wraps its content.
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (dialog.findDialogViewById(
                                R.id.dialog_ticket_nested_scroll_view
                            ) as NestedScrollView).apply {
                                // In a ConstraintLayout a height of 0 means match constraints, so
                                // the scroll view takes the space its constraints allow, and
                                // isFillViewport stretches the child to at least that height. In
                                // this branch the rounded background goes on the scroll view
                                // itself, not on the container.
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 5 is the taxi onboarding dialog fragment. It uses the same two-branch
                    // sizing as type 6 with the taxi ids, and its handler gets code 4.
                    5 -> {
                        val scrollView = view as NestedScrollView
                        val fragment = owner as TaxiOnBoardingDialogFragment
                        val nestedScrollView = fragment.findDialogViewById(
                            R.id.taxi_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                4,
                                nestedScrollView
                            )
                        )

                        // Content that fits gives a rounded container around a wrapped scroll
                        // view. Content that overflows gives a constraint-sized scroll view that
                        // carries the rounding.
                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (fragment.findDialogViewById(
                                R.id.taxi_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (fragment.findDialogViewById(
                                R.id.taxi_nested_scroll_view
                            ) as NestedScrollView).apply {
                                // The params are reassigned to trigger the relayout, with percent
                                // height 1f and WRAP_CONTENT as in type 6.
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (fragment.findDialogViewById(
                                R.id.taxi_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 7 is the treasure hunt onboarding dialog, and its handler gets code 6.
                    // Its container and scroll view ids share the treasure_onboarding prefix.
                    7 -> {
                        val scrollView = view as NestedScrollView
                        val dialog = owner as TreasureHuntOnboardingDialog
                        val nestedScrollView = dialog.findDialogViewById(
                            R.id.treasure_onboarding_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                6,
                                nestedScrollView
                            )
                        )

                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (dialog.findDialogViewById(
                                R.id.treasure_onboarding_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (dialog.findDialogViewById(
                                R.id.treasure_onboarding_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (dialog.findDialogViewById(
                                R.id.treasure_onboarding_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 8 is the treasure hunt prizes dialog, and its handler gets code 7. The
                    // scroll view id uses the treasure_dialog prefix while the container id uses
                    // treasure_prizes. Both must exist in the prizes layout, or the cast of a
                    // failed lookup throws.
                    8 -> {
                        val scrollView = view as NestedScrollView
                        val dialog = owner as TreasureHuntPrizesDialog
                        val nestedScrollView = dialog.findDialogViewById(
                            R.id.treasure_dialog_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                7,
                                nestedScrollView
                            )
                        )

                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (dialog.findDialogViewById(
                                R.id.treasure_prizes_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (dialog.findDialogViewById(
                                R.id.treasure_dialog_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (dialog.findDialogViewById(
                                R.id.treasure_dialog_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 4 is the event tag picker activity. There is no scroll view check here;
                    // the listener's view only serves as the trigger for the first measured pass.
                    4 -> {
                        val constraintSet = ConstraintSet()
                        val activity = owner as EventTagPickerActivity
                        // Cloning copies the root's current constraints, so the set applied below
                        // changes only the container's max height and keeps the rest.
                        constraintSet.clone(activity.findActivityViewById(R.id.event_tag_picker_root_constraint_layout) as ConstraintLayout)

                        // The container is cast to LinearLayout, and only its id is used, as the
                        // key for the max height constraint.
                        val containerId = (activity
                            .findActivityViewById(R.id.event_tag_picker_container_frame_layout) as LinearLayout).id

                        // Container height: title plus list content, capped at 400
                        val maxHeight = ViewUtils.dpToPx(400)
                        // The total content height comes from the RecyclerView's layout manager,
                        // not just the visible part. Without a layout manager this returns 0,
                        // leaving only the title's height.
                        val recyclerContainerHeight = (activity.findActivityViewById(R.id.event_tag_picker_recycler_view) as RecyclerView).computeVerticalScrollRange()
                        // The title is found under the dialog_qr_code_title_text_view id, which
                        // must exist in this activity's layout. Example: a 150 px title plus a
                        // 2000 px list gives 2150; if the 400 cap comes to 1400 px, the minOf
                        // below picks 1400.
                        val finalHeight = (activity.findActivityViewById(R.id.dialog_qr_code_title_text_view) as TextView).height + recyclerContainerHeight

                        // constrainMaxHeight sets a ceiling, not a fixed height. A short list, for
                        // example 150 + 300 = 450 px, gets a cap of 450, so the container keeps
                        // its natural size.
                        constraintSet.constrainMaxHeight(containerId, minOf(maxHeight, finalHeight))

                        // This must come before applyTo so the transition captures the old bounds
                        // and animates the container to its new height.
                        TransitionManager.beginDelayedTransition(activity.findActivityViewById(R.id.event_tag_picker_root_constraint_layout) as ConstraintLayout)
                        // applyTo writes the constraints back onto the root's children and
                        // requests the layout that shows the new height.
                        constraintSet.applyTo(activity.findActivityViewById(R.id.event_tag_picker_root_constraint_layout) as ConstraintLayout)
                    }
                    // Type 0 is the booking onboarding dialog fragment, and its handler also gets
                    // code 0.
                    0 -> {
                        val scrollView = view as NestedScrollView
                        val fragment = owner as BookingOnBoardingDialogFragment
                        val nestedScrollView = fragment.findDialogViewById(
                            R.id.booking_nested_scroll_view
                        ) as NestedScrollView

                        // As in the other dialog cases, the handler is added to the scroll view
                        // found through the fragment, while the height check below reads the view
                        // passed to the constructor.
                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                0,
                                nestedScrollView
                            )
                        )

                        // Scroll view taller than its content: round the container and wrap the scroll view
                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (fragment.findDialogViewById(
                                R.id.booking_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (fragment.findDialogViewById(
                                R.id.booking_nested_scroll_view
                            ) as NestedScrollView).apply {
                                // The content is shorter than the viewport, so WRAP_CONTENT
                                // shrinks the scroll view to its content, and the rounded
                                // container draws the card around it.
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            // Content overflows: let the scroll view fill the constrained space and round it
                            (fragment.findDialogViewById(
                                R.id.booking_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 2 is the PelraVan onboarding dialog fragment, and its handler gets code
                    // 2. Its ids use the business_matching prefix.
                    2 -> {
                        val scrollView = view as NestedScrollView
                        val fragment = owner as PelraVanOnBoardingDialogFragment
                        val nestedScrollView = fragment.findDialogViewById(
                            R.id.business_matching_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                2,
                                nestedScrollView
                            )
                        )

                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (fragment.findDialogViewById(
                                R.id.business_matching_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (fragment.findDialogViewById(
                                R.id.business_matching_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (fragment.findDialogViewById(
                                R.id.business_matching_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    // Type 3 is the PrivaRio onboarding dialog fragment, and its handler gets code
                    // 3. Its ids use the photo_booth_onboarding prefix.
                    3 -> {
                        val scrollView = view as NestedScrollView
                        val fragment = owner as PrivaRioOnBoardingDialogFragment
                        val nestedScrollView = fragment.findDialogViewById(
                            R.id.photo_booth_onboarding_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                3,
                                nestedScrollView
                            )
                        )

                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (fragment.findDialogViewById(
                                R.id.photo_booth_onboarding_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (fragment.findDialogViewById(
                                R.id.photo_booth_onboarding_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (fragment.findDialogViewById(
                                R.id.photo_booth_onboarding_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                    else -> {
                        // This is the fallback for every other type, including negative values and
                        // values above 8. The owner must be a VenueDetailsDialogFragment, or the
                        // cast throws ClassCastException. Its handler gets code 8.
                        val scrollView = view as NestedScrollView
                        val fragment = owner as VenueDetailsDialogFragment
                        val nestedScrollView = fragment.findDialogViewById(
                            R.id.venue_details_nested_scroll_view
                        ) as NestedScrollView

                        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                            OnGlobalLayoutHandler(
                                8,
                                nestedScrollView
                            )
                        )

                        // When this scroll view is the observed view, a child of 0 px height
                        // always takes this branch, because the guard at the top already requires
                        // a positive measured height.
                        if (scrollView.measuredHeight > scrollView.getChildAt(0).height) {
                            (fragment.findDialogViewById(
                                R.id.venue_details_container_constraint_layout
                            ) as ConstraintLayout).apply {
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }

                            (fragment.findDialogViewById(
                                R.id.venue_details_nested_scroll_view
                            ) as NestedScrollView).apply {
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    matchConstraintPercentHeight = 1f
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        } else {
                            (fragment.findDialogViewById(
                                R.id.venue_details_nested_scroll_view
                            ) as NestedScrollView).apply {
                                // Reached when the content is at least as tall as the scroll view.
                                // Replacing WRAP_CONTENT with 0 lets the constraints rather than
                                // the content bound the scroll view, so it can scroll.
                                this.isFillViewport = true
                                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = 0
                                }
                                this.background = ContextCompat.getDrawable(context, R.drawable.shape_round_4dp)
                                this.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                                this.clipToOutline = true
                            }
                        }
                    }
                }
            }
        }
    }
}
