// View accessors for layout fragment_my_schedule, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_my_schedule

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout
import com.quaderel.kongresmeblarstwa.R

/**
 * Lookups run against requireView(), so they work only while the fragment has a view; `!!` throws
 * NullPointerException when the id is missing.
 */
val Fragment.empty_schedule_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.empty_schedule_placeholder)!!

val Fragment.my_schedule_app_bar_layout: AppBarLayout
    get() = requireView().findViewById<AppBarLayout>(R.id.my_schedule_app_bar_layout)!!

val Fragment.my_sessions_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.my_sessions_recycler_view)!!

/**
 * Read anew each time rather than cached, so after the view is recreated this returns the new
 * DaysScrollerLayout rather than the old one.
 */
val Fragment.my_days_layout: DaysScrollerLayout
    get() = requireView().findViewById<DaysScrollerLayout>(R.id.my_days_layout)!!
