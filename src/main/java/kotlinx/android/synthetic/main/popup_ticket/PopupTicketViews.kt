// View accessors for layout popup_ticket, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_ticket

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

/**
 * Every property here searches requireView() on each read, so it throws IllegalStateException when
 * the fragment has no view, and each access costs a walk of the view tree.
 */
val Fragment.dialog_ticket_date_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_date_text_view)!!

val Fragment.dialog_ticket_event_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.dialog_ticket_event_image_view)!!

/**
 * Typed as a plain View, so only View members are available without a cast.
 */
val Fragment.dialog_ticket_header_background_view: View
    get() = requireView().findViewById<View>(R.id.dialog_ticket_header_background_view)!!

val Fragment.dialog_ticket_header_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_header_text_view)!!

/**
 * If the layout has no view with this id, findViewById returns null and the !! throws a
 * NullPointerException.
 */
val Fragment.dialog_ticket_nested_scroll_view: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.dialog_ticket_nested_scroll_view)!!

val Fragment.dialog_ticket_ok_button: Button
    get() = requireView().findViewById<Button>(R.id.dialog_ticket_ok_button)!!

val Fragment.dialog_ticket_place_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_place_text_view)!!

val Fragment.dialog_ticket_qr_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.dialog_ticket_qr_image_view)!!

/**
 * This uses the same lookup as the others; findViewById also matches the view it is called on, so
 * this id is found even when it is the root view returned by requireView().
 */
val Fragment.dialog_ticket_root_constraint_layout: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.dialog_ticket_root_constraint_layout)!!

val Fragment.dialog_ticket_subtitle_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_subtitle_text_view)!!

/**
 * Nothing is kept between reads, so a view recreated along with the fragment's view is picked up
 * by the next access.
 */
val Fragment.dialog_ticket_ticket_token_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_ticket_token_text_view)!!

val Fragment.dialog_ticket_title_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_ticket_title_text_view)!!
