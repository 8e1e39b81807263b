package pager

/** The screen-covering progress overlay ([app.progress.ProgressOverlayIndicator]) under the name the wall screen uses. */
typealias PagerHolder = app.progress.ProgressOverlayIndicator
