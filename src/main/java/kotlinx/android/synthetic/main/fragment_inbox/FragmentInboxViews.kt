// View accessors for layout fragment_inbox, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_inbox

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quaderel.kongresmeblarstwa.R

/**
 * Resolved on every read: requireView() throws IllegalStateException when the fragment has no
 * view, so read this only while that view exists, and the `!!` turns an id missing from the tree
 * into a NullPointerException.
 */
val Fragment.inbox_add_thread_button: FloatingActionButton
    get() = requireView().findViewById<FloatingActionButton>(R.id.inbox_add_thread_button)!!

/**
 * Nothing is cached, so each access walks the view tree again; store the result in a local when a
 * loop or callback reads it often.
 */
val Fragment.inbox_empty_threads_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.inbox_empty_threads_container)!!

val Fragment.inbox_swipe_container: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_container)!!

val Fragment.inbox_threads_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.inbox_threads_recycler_view)!!
