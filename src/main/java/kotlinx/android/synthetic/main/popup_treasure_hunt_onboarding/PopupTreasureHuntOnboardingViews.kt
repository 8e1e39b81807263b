// View accessors for layout popup_treasure_hunt_onboarding, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_treasure_hunt_onboarding

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

/**
 * Every read looks up the id in requireView(), which throws IllegalStateException before the
 * fragment's view exists or after it is destroyed.
 */
val Fragment.treasure_onboarding_footer_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.treasure_onboarding_footer_text_view)!!

val Fragment.treasure_onboarding_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.treasure_onboarding_image_view)!!

/**
 * The !! turns a missing id into a NullPointerException at the read instead of a null value.
 */
val Fragment.treasure_onboarding_nested_scroll_view: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.treasure_onboarding_nested_scroll_view)!!

/**
 * Repeated reads repeat the search because nothing is cached, so a local value avoids that when
 * one view is used several times in a row.
 */
val Fragment.treasure_onboarding_ok_button: Button
    get() = requireView().findViewById<Button>(R.id.treasure_onboarding_ok_button)!!

val Fragment.treasure_onboarding_title_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.treasure_onboarding_title_text_view)!!
