// View accessors for layout fragment_agenda_check_in, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_agenda_check_in

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout
import com.quaderel.kongresmeblarstwa.R

/**
 * Each read goes through requireView and a fresh search, and since the fragment's view already
 * exists inside onViewCreated, reads made there succeed.
 */
val Fragment.agenda_check_in_choose_agenda_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.agenda_check_in_choose_agenda_text_view)!!

val Fragment.agenda_check_in_collapsing_toolbar_layout: CollapsingToolbarLayout
    get() = requireView().findViewById<CollapsingToolbarLayout>(R.id.agenda_check_in_collapsing_toolbar_layout)!!

val Fragment.agenda_check_in_dropdown_arrow: ImageView
    get() = requireView().findViewById<ImageView>(R.id.agenda_check_in_dropdown_arrow)!!

/**
 * Typed as the app's EmptyStatePlaceholder, so the layout must declare that class or a subclass of
 * it under this id.
 */
val Fragment.agenda_check_in_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.agenda_check_in_placeholder)!!

val Fragment.agenda_check_in_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.agenda_check_in_recycler_view)!!

/**
 * The adapter and selection listener belong to the instance returned here, so they survive further
 * reads but not a re-inflated view.
 */
val Fragment.agenda_check_in_spinner: Spinner
    get() = requireView().findViewById<Spinner>(R.id.agenda_check_in_spinner)!!

val Fragment.agenda_check_in_spinner_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.agenda_check_in_spinner_container)!!

/**
 * The getter only finds and casts the view, and a layout that declares a different class under
 * this id fails with ClassCastException on read.
 */
val Fragment.agenda_check_in_days_layout: DaysScrollerLayout
    get() = requireView().findViewById<DaysScrollerLayout>(R.id.agenda_check_in_days_layout)!!
