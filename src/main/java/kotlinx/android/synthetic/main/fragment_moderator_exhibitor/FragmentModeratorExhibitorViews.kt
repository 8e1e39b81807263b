// View accessors for layout fragment_moderator_exhibitor, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_moderator_exhibitor

import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read calls requireView() and findViewById afresh, throwing IllegalStateException without a
 * view and NullPointerException, through `!!`, when the id is not in the tree.
 */
val Fragment.moderator_exhibitor_coupons_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.moderator_exhibitor_coupons_button)!!

val Fragment.moderator_exhibitor_scan_coupons_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.moderator_exhibitor_scan_coupons_button)!!

val Fragment.moderator_exhibitor_show_profile_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.moderator_exhibitor_show_profile_button)!!

/**
 * The only Spinner among these accessors; a view of another class under any of these ids fails the
 * cast on access.
 */
val Fragment.moderator_exhibitor_sold_out_status_spinner: Spinner
    get() = requireView().findViewById<Spinner>(R.id.moderator_exhibitor_sold_out_status_spinner)!!

/**
 * Declared as TextButton, so the layout must use that class or a subclass under this id.
 */
val Fragment.moderator_exhibitor_sold_out_status_title: TextButton
    get() = requireView().findViewById<TextButton>(R.id.moderator_exhibitor_sold_out_status_title)!!
