/*
 * Holds the treasure hunt's state alias and two navigation actions from the treasure hunt screen,
 * each pairing a fixed action id with an argument Bundle built from its fields.
 */
package treasurehunt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

/** The treasure hunt screen's states (app.event.treasurehunt.TreasureHuntState). */
typealias TreasureHuntUIModel = app.event.treasurehunt.TreasureHuntState

/** From the treasure hunt to its onboarding (TreasureHuntOnboardingDialogArgs). */
data class TreasureHuntOnboardingDirections(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.TreasureHunt,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    /**
     * The action id is declared in the body rather than the constructor, so data-class equality
     * compares only the constructor values.
     */
    override val actionId: Int = R.id.action_treasureHuntFragment_to_treasureHuntOnboardingDialog

    /**
     * This getter builds a new Bundle on every read, so a change to one returned Bundle never
     * reaches the next read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The receiving screen must read these same key strings, so renaming one here breaks
            // the hand-over.
            putInt("component_id", componentId)
            putSerializable("component_info", componentInfo)
            putSerializable("event_colors", eventColors)
        }
}

/** From the treasure hunt to the list of its treasures and prizes (TreasureHuntPrizesDialogArgs). */
data class TreasureHuntListDirections(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.TreasureHunt,
    val eventColors: EventColorsDomainModel,
    val treasures: TreasureHuntTreasuresParcelable
) : NavDirections {
    override val actionId: Int = R.id.action_treasureHuntFragment_to_treasureHuntPrizesDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("component_id", componentId)
            putSerializable("component_info", componentInfo)
            putSerializable("event_colors", eventColors)
            // This action alone also carries the treasures, as a Parcelable, on top of the three
            // keys it shares with the onboarding action.
            putParcelable("treasures", treasures)
        }
}
