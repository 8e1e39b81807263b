// View accessors for layout fragment_email_confirmation, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_email_confirmation

import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.quaderel.kongresmeblarstwa.R

val Fragment.resend_email_close_button: ImageView
    get() = requireView().findViewById<ImageView>(R.id.resend_email_close_button)!!

val Fragment.resend_email_resend_success_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.resend_email_resend_success_text_view)!!

val Fragment.resend_email_resend_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.resend_email_resend_button)!!

val Fragment.resend_email_login_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.resend_email_login_button)!!
