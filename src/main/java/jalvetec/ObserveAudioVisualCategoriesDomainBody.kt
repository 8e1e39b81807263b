package jalvetec

/** The audio-visual component whose stored categories to observe (JalveTecStorage reads it). */
data class ObserveAudioVisualCategoriesDomainBody(@JvmField val jalveTecComponentId: Int)
