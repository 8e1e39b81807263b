// View accessors for layout fragment_add_discussion_question, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_add_discussion_question

import android.widget.Button
import androidx.fragment.app.Fragment
import com.rengwuxian.materialedittext.MaterialEditText
import com.quaderel.kongresmeblarstwa.R

val Fragment.add_question_button: Button
    get() = requireView().findViewById<Button>(R.id.add_question_button)!!

val Fragment.add_question_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.add_question_edit_text)!!
