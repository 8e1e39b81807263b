// View accessors for layout fragment_register, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_register

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.rengwuxian.materialedittext.MaterialEditText
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read calls requireView(), which throws IllegalStateException when the fragment has no view,
 * then findViewById, whose null result for a missing id becomes a NullPointerException via `!!`.
 */
val Fragment.register_exit_button: ImageView
    get() = requireView().findViewById<ImageView>(R.id.register_exit_button)!!

/**
 * The name, email and password fields are each a separate tree search on every access; read each
 * once into a local when checking several of them together.
 */
val Fragment.register_first_name_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.register_first_name_edit_text)!!

val Fragment.register_last_name_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.register_last_name_edit_text)!!

val Fragment.register_email_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.register_email_edit_text)!!

val Fragment.register_password_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.register_password_edit_text)!!

/**
 * A click listener set on the returned ImageView stays with that instance, so it does not carry
 * over to the view a recreated layout returns on later reads.
 */
val Fragment.register_show_password_button: ImageView
    get() = requireView().findViewById<ImageView>(R.id.register_show_password_button)!!

val Fragment.register_repeat_password_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.register_repeat_password_edit_text)!!

val Fragment.register_next_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.register_next_button)!!

val Fragment.register_with_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.register_with_text_view)!!

/**
 * The declared class is the cast target, so the layout must keep an ImageView or a subclass under
 * this id, or the read throws ClassCastException.
 */
val Fragment.register_with_facebook_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.register_with_facebook_image_view)!!

val Fragment.register_with_linkedin_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.register_with_linkedin_image_view)!!

val Fragment.register_login_description_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.register_login_description_text_view)!!
