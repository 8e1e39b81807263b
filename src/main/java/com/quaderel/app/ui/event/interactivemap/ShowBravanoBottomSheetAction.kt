/*
 * Shows the exhibitor bottom sheet of InteractiveMapFragment as a callable action: it drops the
 * sheet's top constraint, pins its bottom to the bottom position space and applies the change with
 * an animated transition, the reverse of hideBravanoBottomSheet.
 */
package com.quaderel.app.ui.event.interactivemap

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.widget.Space
import androidx.transition.TransitionManager
import com.quaderel.kongresmeblarstwa.R

// Anchors the bottom sheet to the bottom position space with a transition
internal class ShowBravanoBottomSheetAction(
    private val fragment: InteractiveMapFragment
) : () -> Unit {
    override fun invoke() {
        ConstraintSet().apply {
            clone(fragment.findCachedView(R.id.interactive_map_container_constraint_layout)
                    as ConstraintLayout)
            clear((fragment.findCachedView(R.id.interactive_map_bottom_sheet_dialog)
                    as ConstraintLayout).id, ConstraintSet.TOP)
            connect((fragment.findCachedView(R.id.interactive_map_bottom_sheet_dialog)
                    as ConstraintLayout).id, ConstraintSet.BOTTOM,
                (fragment.findCachedView(R.id.im_bottom_sheet_bottom_position_space)
                        as Space).id, ConstraintSet.BOTTOM, 0)
            // beginDelayedTransition runs before applyTo so the transition records the old
            // positions and animates to the new ones; passing null uses the default transition.
            TransitionManager.beginDelayedTransition(
                (fragment.findCachedView(R.id.interactive_map_container_constraint_layout)
                        as ConstraintLayout),
                null)
            applyTo(fragment.findCachedView(R.id.interactive_map_container_constraint_layout)
                    as ConstraintLayout)
        }
    }
}
