package slots

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel

/** A place of the meeting screen's place grid. */
sealed class PelraVanItem {
    abstract val placeSlot: PelraVanPlaceTagDomainModel
}

/** The place that the user picked. */
data class PlaceSlotSelectedItem(override val placeSlot: PelraVanPlaceTagDomainModel) : PelraVanItem()

data class PlaceSlotUnselectedItem(override val placeSlot: PelraVanPlaceTagDomainModel) : PelraVanItem()

/** What changed in a place's row. */
sealed class PlaceSlotUpdatePayload

data class PlaceSlotTextPayload(val placeSlot: PelraVanPlaceTagDomainModel) : PlaceSlotUpdatePayload()

data class PlaceSlotColorPayload(val isSelected: Boolean) : PlaceSlotUpdatePayload()

/** A place's button; it keeps the place and colours of its last full bind. */
class PlaceSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var placeSlot: PelraVanPlaceTagDomainModel
    lateinit var _eventColors: EventColorsDomainModel
}
