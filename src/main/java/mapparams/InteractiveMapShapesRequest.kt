package mapparams

import android.util.DisplayMetrics
import app.interactivemap.model.InteractiveMapLocationDomainModel
import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * What the interactive map's figures are built from: the view's size in pixels, the screen's
 * metrics, the map's picture (null for none), the location to centre on (null for the whole
 * map), the map's locations and how much of the view the whole map fills at first (1 = all).
 */
data class InteractiveMapShapesRequest @JvmOverloads constructor(
    val width: Int,
    val height: Int,
    val displayMetrics: DisplayMetrics,
    val background: AttachmentDomainModel?,
    val selectedFigureId: Int?,
    val shapes: List<InteractiveMapLocationDomainModel>,
    val scale: Float = 1f
)
