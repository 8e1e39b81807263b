// View accessors for layout fragment_tickets_session, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_tickets_session

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.tickets_session_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.tickets_session_recycler_view)!!

val Fragment.tickets_session_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.tickets_session_empty_placeholder)!!
