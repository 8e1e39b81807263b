// View accessors for layout fragment_settings, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_settings

import androidx.fragment.app.Fragment
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.kongresmeblarstwa.R

/**
 * Same ids and names as the View-receiver accessors in the .view package; these resolve from
 * requireView(), so they need the fragment's view to exist and throw IllegalStateException
 * otherwise.
 */
val Fragment.user_settings_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.user_settings_card_view)!!

val Fragment.edit_profile_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.edit_profile_button)!!

val Fragment.change_email_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.change_email_button)!!

val Fragment.change_password_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.change_password_button)!!

val Fragment.disturb_button_switch: TextButton
    get() = requireView().findViewById<TextButton>(R.id.disturb_button_switch)!!

val Fragment.settings_about_application_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.settings_about_application_button)!!

/**
 * `!!` turns a missing id into a NullPointerException; each read searches the tree again and
 * returns the current view's instance.
 */
val Fragment.log_out_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.log_out_button)!!

/**
 * The two MaterialButtons and the TextButton and CardView accessors above are all cast targets; a
 * layout that puts another class under these ids fails with ClassCastException on read.
 */
val Fragment.settings_delete_account_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.settings_delete_account_button)!!
