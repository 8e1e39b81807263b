// View accessors for layout popup_sort, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_sort

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

val Fragment.dialog_qr_code_title_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.dialog_qr_code_title_text_view)!!

val Fragment.sort_cancel_button: Button
    get() = requireView().findViewById<Button>(R.id.sort_cancel_button)!!

val Fragment.sort_options_container_linear_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.sort_options_container_linear_layout)!!
