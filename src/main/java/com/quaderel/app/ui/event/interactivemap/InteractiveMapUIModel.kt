package com.quaderel.app.ui.event.interactivemap

/** What the interactive map screen is asked to do (interactivemap2.InteractiveMapNavigationAction). */
typealias InteractiveMapUIModel = interactivemap2.InteractiveMapNavigationAction
