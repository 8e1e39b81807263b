// View accessors for layout popup_filters, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_filters

import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.filter.FilterItemView
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read runs a fresh lookup in the fragment's view; requireView() throws IllegalStateException
 * while the fragment has no view, such as before onCreateView or after onDestroyView.
 */
val Fragment.filter_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.filter_card_view)!!

/**
 * If the current view has no view with this id, findViewById returns null and the !! turns that
 * into a NullPointerException.
 */
val Fragment.filter_container_linear_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.filter_container_linear_layout)!!

/**
 * Nothing is cached, so every read repeats the search of the view tree.
 */
val Fragment.filter_apply_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.filter_apply_button)!!

val Fragment.filter_cancel_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.filter_cancel_button)!!

val Fragment.filter_choose_all_item_view: FilterItemView
    get() = requireView().findViewById<FilterItemView>(R.id.filter_choose_all_item_view)!!
