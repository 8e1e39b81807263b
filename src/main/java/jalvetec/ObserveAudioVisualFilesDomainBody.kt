package jalvetec

/** The audio-visual category whose stored files to observe (JalveTecStorage reads it). */
data class ObserveAudioVisualFilesDomainBody(@JvmField val jalveTecCategoryId: Int)
