package loading

/** The host's progress overlay, as the quiz question screen names it. */
typealias LoadingOverlay = app.progress.ProgressOverlayIndicator
