package li

import audiovisual.model.AudioVisual
import audiovisual.model.JalveTecCategory

/** The audio-visual component's categories and their items, as fetched, ready to be stored together. */
data class JalveTecCategoriesWithJalveTecDB(
    @JvmField val categories: List<JalveTecCategory>,
    @JvmField val jalveTec: List<AudioVisual>
)
