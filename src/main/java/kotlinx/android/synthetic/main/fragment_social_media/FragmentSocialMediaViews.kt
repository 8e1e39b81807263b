// View accessors for layout fragment_social_media, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_social_media

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.social_media_empty_container: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.social_media_empty_container)!!

val Fragment.social_media_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.social_media_recycler_view)!!

val Fragment.social_media_swipe_container: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.social_media_swipe_container)!!
