// View accessors for layout popup_multiple_filters, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_multiple_filters

import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.kongresmeblarstwa.R

/**
 * Lookups start from requireView(), so reading any of these properties outside the lifetime of the
 * fragment's view throws IllegalStateException.
 */
val Fragment.multiple_filter_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.multiple_filter_card_view)!!

/**
 * Nothing is cached: every access walks the view tree again and returns whichever view currently
 * holds this id.
 */
val Fragment.multiple_filter_container_linear_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.multiple_filter_container_linear_layout)!!

val Fragment.multiple_filter_apply_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.multiple_filter_apply_button)!!

/**
 * If the inflated layout lacks this id, findViewById returns null, and the !! turns that into a
 * NullPointerException at the read.
 */
val Fragment.multiple_filter_reset_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.multiple_filter_reset_button)!!

val Fragment.multiple_filter_cancel_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.multiple_filter_cancel_button)!!
