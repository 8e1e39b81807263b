package zallavik

/** A state of the taxi destination screen ([ZallaVikUiState]) under the name the start point extends. */
typealias ZallaVikUIElement = ZallaVikUiState
