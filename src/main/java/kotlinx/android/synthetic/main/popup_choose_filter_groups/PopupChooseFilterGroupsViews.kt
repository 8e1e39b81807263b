// View accessors for layout popup_choose_filter_groups, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_choose_filter_groups

import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read calls requireView(), which throws IllegalStateException without a view, then
 * findViewById, whose null for an absent id becomes a NullPointerException at `!!`.
 */
val Fragment.choose_filter_groups_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.choose_filter_groups_card_view)!!

/**
 * The container is looked up anew on each read, so a loop that adds children should read it once
 * into a local.
 */
val Fragment.choose_filter_groups_container_linear_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.choose_filter_groups_container_linear_layout)!!

val Fragment.choose_filter_groups_apply_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.choose_filter_groups_apply_button)!!

/**
 * The apply and cancel buttons are separate lookups, each returning the current view's instance.
 */
val Fragment.choose_filter_groups_cancel_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.choose_filter_groups_cancel_button)!!
