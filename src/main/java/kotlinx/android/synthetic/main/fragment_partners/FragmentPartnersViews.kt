// View accessors for layout fragment_partners, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_partners

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.partners_container_view: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.partners_container_view)!!

val Fragment.partners_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.partners_empty_placeholder)!!
