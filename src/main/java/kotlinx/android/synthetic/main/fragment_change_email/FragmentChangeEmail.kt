// View accessors for layout fragment_change_email, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_change_email

import androidx.fragment.app.Fragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.rengwuxian.materialedittext.MaterialEditText
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read needs the fragment's view, so using these accessors from a callback that outlives
 * onDestroyView throws IllegalStateException instead of returning null.
 */
val Fragment.change_email_root_coordinator_layout: CoordinatorLayout
    get() = requireView().findViewById<CoordinatorLayout>(R.id.change_email_root_coordinator_layout)!!

val Fragment.change_email_email_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.change_email_email_edit_text)!!

/**
 * Both edit texts are MaterialEditText, and their text comes back as an Editable, so any trimming
 * or checking of the email and password is left to the caller because the getter only finds the
 * view.
 */
val Fragment.change_email_password_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.change_email_password_edit_text)!!

val Fragment.change_email_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.change_email_button)!!
