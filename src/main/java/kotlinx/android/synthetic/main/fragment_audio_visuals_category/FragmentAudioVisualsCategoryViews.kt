// View accessors for layout fragment_audio_visuals_category, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_audio_visuals_category

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.audio_visuals_category_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.audio_visuals_category_placeholder)!!

val Fragment.audio_visuals_category_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.audio_visuals_category_recycler_view)!!
