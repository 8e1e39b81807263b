// View accessors for layout popup_session_discussion_question_moderation, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_session_discussion_question_moderation

import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

val Fragment.popup_question_moderation_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.popup_question_moderation_card_view)!!

val Fragment.popup_question_moderation_done_button: Button
    get() = requireView().findViewById<Button>(R.id.popup_question_moderation_done_button)!!

val Fragment.popup_question_moderation_qr_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.popup_question_moderation_qr_image_view)!!
