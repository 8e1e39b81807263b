// View accessors for layout fragment_bravano, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_bravano

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.bravano_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.bravano_recycler_view)!!

val Fragment.bravano_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.bravano_empty_placeholder)!!
