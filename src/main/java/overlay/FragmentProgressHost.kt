package overlay

/** The screen's progress overlay (app.progress.ProgressOverlayIndicator) under the name the treasure hunt screen gives it. */
typealias FragmentProgressHost = app.progress.ProgressOverlayIndicator
