// View accessors for layout fragment_add_inbox_thread, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_add_inbox_thread

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.kongresmeblarstwa.R

val Fragment.add_thread_swipe_container: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.add_thread_swipe_container)!!

val Fragment.add_thread_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.add_thread_recycler_view)!!

val Fragment.add_thread_empty_container: View
    get() = requireView().findViewById<View>(R.id.add_thread_empty_container)!!
