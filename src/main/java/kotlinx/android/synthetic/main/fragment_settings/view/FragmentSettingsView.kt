// View accessors for layout fragment_settings, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_settings.view

import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.kongresmeblarstwa.R

/**
 * The receiver is any View, not a Fragment: the search starts at that view and includes it, so
 * these work on a freshly inflated root before any fragment owns it.
 */
val View.user_settings_card_view: CardView
    get() = findViewById<CardView>(R.id.user_settings_card_view)!!

/**
 * Because the receivers differ, these do not clash with the same-named Fragment accessors; `!!`
 * throws NullPointerException when the receiver's subtree lacks the id.
 */
val View.edit_profile_button: TextButton
    get() = findViewById<TextButton>(R.id.edit_profile_button)!!

val View.change_email_button: TextButton
    get() = findViewById<TextButton>(R.id.change_email_button)!!

val View.change_password_button: TextButton
    get() = findViewById<TextButton>(R.id.change_password_button)!!

val View.disturb_button_switch: TextButton
    get() = findViewById<TextButton>(R.id.disturb_button_switch)!!

val View.settings_about_application_button: TextButton
    get() = findViewById<TextButton>(R.id.settings_about_application_button)!!

val View.log_out_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.log_out_button)!!

/**
 * Called on a view outside the settings hierarchy, this fails at `!!` unless that subtree happens
 * to contain a view with the same id.
 */
val View.settings_delete_account_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.settings_delete_account_button)!!
