package com.quaderel.app.ui.event.resources

/** The resources screens' states ([resources.ResourcesState]) under the name the web page screen takes them. */
typealias ResourcesUIModel = resources.ResourcesState
