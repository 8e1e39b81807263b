// View accessors for layout popup_qr_code_user_groups_success, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_qr_code_user_groups_success

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

/**
 * Read only while the fragment has a view: requireView() throws IllegalStateException otherwise,
 * and each read repeats the search.
 */
val Fragment.popup_qr_code_deep_link_button: Button
    get() = requireView().findViewById<Button>(R.id.popup_qr_code_deep_link_button)!!

val Fragment.popup_qr_code_success_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.popup_qr_code_success_card_view)!!

/**
 * The result is never null; a missing id fails with a NullPointerException from the !! instead.
 */
val Fragment.popup_qr_code_success_done_button: Button
    get() = requireView().findViewById<Button>(R.id.popup_qr_code_success_done_button)!!

/**
 * The returned ImageView belongs to the current view, so after the fragment's view is recreated
 * the property has to be read again rather than an old reference reused.
 */
val Fragment.popup_qr_code_success_qr_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.popup_qr_code_success_qr_image_view)!!

val Fragment.popup_qr_code_text_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.popup_qr_code_text_text_view)!!
