// View accessors for layout popup_business_matching_onboarding, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_business_matching_onboarding

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

/**
 * Reads go through requireView(), which throws IllegalStateException when the fragment has no
 * view; `!!` throws NullPointerException if the id is missing.
 */
val Fragment.business_matching_description_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.business_matching_description_text_view)!!

val Fragment.business_matching_logo_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.business_matching_logo_image_view)!!

/**
 * Each access searches the tree from the root; reading this in a scroll callback repeats that
 * search on every call unless the view is kept in a local.
 */
val Fragment.business_matching_nested_scroll_view: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.business_matching_nested_scroll_view)!!

/**
 * Declared as plain Button, so a MaterialButton in the layout also satisfies the cast, since it
 * extends Button.
 */
val Fragment.business_matching_ok_button: Button
    get() = requireView().findViewById<Button>(R.id.business_matching_ok_button)!!

val Fragment.business_matching_onboarding_title_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.business_matching_onboarding_title_text_view)!!
