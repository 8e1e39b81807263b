// View accessors for layout fragment_treasure_hunt, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_treasure_hunt

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

/**
 * Every read resolves from requireView(), so it throws IllegalStateException before the view
 * exists or after it is destroyed, and `!!` throws NullPointerException for a missing id.
 */
val Fragment.treasure_hunt_swipe_refresh_layout: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.treasure_hunt_swipe_refresh_layout)!!

/**
 * ConstraintLayout is both the declared and the cast type, so the layout must use that class or a
 * subclass under this id.
 */
val Fragment.treasure_hunt_my_points_container_constraint_layout: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.treasure_hunt_my_points_container_constraint_layout)!!

val Fragment.treasure_hunt_scanner_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.treasure_hunt_scanner_button)!!

/**
 * The placeholder and the recycler view below are independent lookups; which of them is shown is
 * left to the caller.
 */
val Fragment.treasure_hunt_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.treasure_hunt_empty_placeholder)!!

val Fragment.treasure_hunt_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.treasure_hunt_recycler_view)!!

/**
 * The score and place text views are searched separately on each read and not cached, so a
 * recreated view yields its own instances on the next read.
 */
val Fragment.treasure_hunt_score_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.treasure_hunt_score_text_view)!!

val Fragment.treasure_hunt_place_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.treasure_hunt_place_text_view)!!
