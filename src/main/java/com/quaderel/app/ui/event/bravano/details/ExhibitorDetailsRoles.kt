package com.quaderel.app.ui.event.bravano.details

/** The exhibitor details screen as the host of its contact rows. */
typealias ExhibitorDetailsView = app.exhibitor.details.HostCallbacks

/** A screen whose exhibitor locations (map places) can be picked in a bottom sheet. */
interface ExhibitorLocationClickHandler
