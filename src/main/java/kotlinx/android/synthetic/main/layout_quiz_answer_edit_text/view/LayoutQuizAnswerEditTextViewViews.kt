// View accessors for layout layout_quiz_answer_edit_text, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.layout_quiz_answer_edit_text.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.quaderel.kongresmeblarstwa.R

val View.quiz_answer_text_background_view: View
    get() = findViewById<View>(R.id.quiz_answer_text_background_view)!!

val View.quiz_answer_text_edit_text: EditText
    get() = findViewById<EditText>(R.id.quiz_answer_text_edit_text)!!

val View.quiz_answer_text_stroke_frame_layout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.quiz_answer_text_stroke_frame_layout)!!
