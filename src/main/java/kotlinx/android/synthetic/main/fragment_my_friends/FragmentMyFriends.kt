// View accessors for layout fragment_my_friends, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_my_friends

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.kongresmeblarstwa.R

val Fragment.friends_swipe_container: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.friends_swipe_container)!!

val Fragment.friends_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.friends_recycler_view)!!

val Fragment.friends_placeholder_container: View
    get() = requireView().findViewById<View>(R.id.friends_placeholder_container)!!
